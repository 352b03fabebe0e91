/*
 * Binds a ConstraintLayout-rooted layout that combines a SimpleMarqueeView with two images, two
 * bars and a row of text fields, exposing each child as a final field. bind casts the root first,
 * then looks up eighteen children by ID in a fixed order and builds the binding only after all of
 * them are found. The first absent child ends the sequence and is reported by resource name
 * through a NullPointerException. contentLayout is the root itself rather than a looked-up child.
 */
package app.citycache.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gongwen.marqueen.SimpleMarqueeView;

import app.weather.home.DimenResIds;
import app.init.weather.util.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class MarqueeLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Not found by ID: bind assigns the cast root here, so it is the same object as rootView.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView coverImage;

    public final ImageView backgroundImage;

    public final LinearLayout topBar;

    public final LinearLayout bottomBar;

    /**
     * Filled from a findViewById lookup, so the view under marqueeViewId must be a
     * SimpleMarqueeView or bind throws ClassCastException at that assignment.
     */
    public final SimpleMarqueeView marqueeView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView temperatureText;

    public final TextView humidityText;

    public final TextView windText;

    public final TextView pressureText;

    public final TextView visibilityText;

    public final TextView uvText;

    public final TextView feelsLikeText;

    public final TextView dateText;

    public final TextView cityText;

    public final TextView statusText;

    public final TextView timeText;

    /**
     * Performs no validation; only bind guarantees that every argument is non-null.
     */
    public MarqueeLayoutBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
            ImageView coverImage, ImageView backgroundImage, LinearLayout topBar,
            LinearLayout bottomBar, SimpleMarqueeView marqueeView, TextView titleText,
            TextView subtitleText, TextView temperatureText, TextView humidityText,
            TextView windText, TextView pressureText, TextView visibilityText,
            TextView uvText, TextView feelsLikeText, TextView dateText,
            TextView cityText, TextView statusText, TextView timeText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.backgroundImage = backgroundImage;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.marqueeView = marqueeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.temperatureText = temperatureText;
        this.humidityText = humidityText;
        this.windText = windText;
        this.pressureText = pressureText;
        this.visibilityText = visibilityText;
        this.uvText = uvText;
        this.feelsLikeText = feelsLikeText;
        this.dateText = dateText;
        this.cityText = cityText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    /**
     * Returns the ConstraintLayout type directly, matching the field.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout. Here the cast is the first statement, so
     * a root of the wrong type throws ClassCastException before any child is searched.
     */
    public static MarqueeLayoutBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // Any break jumps to the error code below with id left at the ID whose lookup returned
        // null. For example, if only windText is missing, the ten lookups before it succeed, id is
        // windTextId at the break, and the remaining seven are skipped.
        missingId: {
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Assigning id before every lookup keeps the error message tied to the exact view that
            // was not found.
            id = DimenResIds.coverImageId;
            // findViewById searches the root and its descendants; the result is cast to ImageView
            // on assignment, so a matching ID on another view class fails with ClassCastException
            // rather than reaching the break.
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = DimenResIds.backgroundImageId;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = DimenResIds.topBarId;
            LinearLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            id = DimenResIds.bottomBarId;
            LinearLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = DimenResIds.marqueeViewId;
            SimpleMarqueeView marqueeView = rootView.findViewById(id);
            if (marqueeView == null) {
                break missingId;
            }

            id = DimenResIds.titleTextId;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = DimenResIds.subtitleTextId;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = DimenResIds.temperatureTextId;
            TextView temperatureText = rootView.findViewById(id);
            if (temperatureText == null) {
                break missingId;
            }

            id = DimenResIds.humidityTextId;
            TextView humidityText = rootView.findViewById(id);
            if (humidityText == null) {
                break missingId;
            }

            id = DimenResIds.windTextId;
            TextView windText = rootView.findViewById(id);
            if (windText == null) {
                break missingId;
            }

            id = DimenResIds.pressureTextId;
            TextView pressureText = rootView.findViewById(id);
            if (pressureText == null) {
                break missingId;
            }

            id = DimenResIds.visibilityTextId;
            TextView visibilityText = rootView.findViewById(id);
            if (visibilityText == null) {
                break missingId;
            }

            id = DimenResIds.uvTextId;
            TextView uvText = rootView.findViewById(id);
            if (uvText == null) {
                break missingId;
            }

            id = DimenResIds.feelsLikeTextId;
            TextView feelsLikeText = rootView.findViewById(id);
            if (feelsLikeText == null) {
                break missingId;
            }

            id = DimenResIds.dateTextId;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = DimenResIds.cityTextId;
            TextView cityText = rootView.findViewById(id);
            if (cityText == null) {
                break missingId;
            }

            id = DimenResIds.statusTextId;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = DimenResIds.timeTextId;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // Runs only after all eighteen lookups succeed; the root is passed twice, once as
            // rootView and once as contentLayout.
            return new MarqueeLayoutBinding((ConstraintLayout) rootView, contentLayout, coverImage, backgroundImage,
                    topBar, bottomBar, marqueeView, titleText, subtitleText, temperatureText, humidityText, windText,
                    pressureText, visibilityText, uvText, feelsLikeText, dateText, cityText, statusText, timeText);
        }
        // Resolves the failed numeric ID to its resource name for the message; an unknown ID makes
        // this call throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Message is the StringDecoder.decode result followed by the resource name.
        throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
    }
}
