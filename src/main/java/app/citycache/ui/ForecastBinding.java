/*
 * Holds typed references to the children of a forecast layout whose root is a FrameLayout, so
 * callers reach each view through a final field instead of repeated findViewById calls. The static
 * bind method looks up twenty-one child IDs from DimenResIds in a fixed order and calls the
 * constructor only when every lookup succeeds. The first missing child stops the sequence and is
 * reported as a NullPointerException naming that resource. contentFrame is not a separate child:
 * bind passes the root view for both it and rootView.
 */
package app.citycache.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.weather.home.DimenResIds;
import app.init.weather.util.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ForecastBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind also stores this same object in contentFrame.
     */
    public final FrameLayout rootView;

    public final ImageView backIcon;

    /**
     * Never looked up by ID: bind assigns the cast root here, so contentFrame and rootView are
     * always the same view when built through bind.
     */
    public final FrameLayout contentFrame;

    public final LinearLayout headerLayout;

    public final View headerDivider;

    public final LinearLayout infoLayout;

    public final TextView cityName;

    public final LinearLayout currentLayout;

    public final ImageView currentIcon;

    public final TextView currentTemp;

    public final LinearLayout detailsLayout;

    public final ImageView windIcon;

    public final LinearLayout humidityLayout;

    public final ImageView humidityIcon;

    public final ImageView pressureIcon;

    public final ImageView uvIcon;

    public final LinearLayout forecastLayout;

    public final TextView forecastTitle;

    public final LinearLayout footerLayout;

    public final ImageView footerIcon;

    public final TextView descriptionText;

    public final TextView highLowText;

    public final TextView updateText;

    /**
     * Stores the references without any checks, so a direct caller must supply every view itself;
     * bind reaches this constructor only after all of its lookups returned non-null.
     */
    public ForecastBinding(FrameLayout rootView, ImageView backIcon,
            FrameLayout contentFrame, LinearLayout headerLayout, View headerDivider,
            LinearLayout infoLayout, TextView cityName, LinearLayout currentLayout,
            ImageView currentIcon, TextView currentTemp, LinearLayout detailsLayout,
            ImageView windIcon, LinearLayout humidityLayout, ImageView humidityIcon,
            ImageView pressureIcon, ImageView uvIcon, LinearLayout forecastLayout,
            TextView forecastTitle, LinearLayout footerLayout, ImageView footerIcon,
            TextView descriptionText, TextView highLowText, TextView updateText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.headerDivider = headerDivider;
        this.infoLayout = infoLayout;
        this.cityName = cityName;
        this.currentLayout = currentLayout;
        this.currentIcon = currentIcon;
        this.currentTemp = currentTemp;
        this.detailsLayout = detailsLayout;
        this.windIcon = windIcon;
        this.humidityLayout = humidityLayout;
        this.humidityIcon = humidityIcon;
        this.pressureIcon = pressureIcon;
        this.uvIcon = uvIcon;
        this.forecastLayout = forecastLayout;
        this.forecastTitle = forecastTitle;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.descriptionText = descriptionText;
        this.highLowText = highLowText;
        this.updateText = updateText;
    }

    /**
     * Covariant override of ViewBinding.getRoot, so callers get the FrameLayout type without
     * casting.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a FrameLayout, or the cast below throws ClassCastException.
     * Each lookup also assigns its result to the variable's declared type through findViewById's
     * generic return, so a view with the right ID but the wrong class throws ClassCastException
     * instead of taking the missing-view path.
     */
    public static ForecastBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // A break leaves this labeled block and skips the return, landing on the error code with
        // id still holding the ID that failed. For example, if cityName is absent, id equals
        // DimenResIds.cityNameId at the break, the error names that resource, and the later
        // children are never searched.
        missingId: {
            // id is set before each lookup rather than after, which is what lets the error path
            // report exactly the ID that came back null.
            id = DimenResIds.backIconId;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            // This cast runs only after backIcon is found, so a layout that lacks backIcon fails
            // with the missing-view error before its root type is ever checked.
            FrameLayout contentFrame = (FrameLayout) rootView;

            id = DimenResIds.headerLayoutId;
            LinearLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = DimenResIds.headerDividerId;
            View headerDivider = rootView.findViewById(id);
            if (headerDivider == null) {
                break missingId;
            }

            id = DimenResIds.infoLayoutId;
            LinearLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = DimenResIds.cityNameId;
            TextView cityName = rootView.findViewById(id);
            if (cityName == null) {
                break missingId;
            }

            id = DimenResIds.currentLayoutId;
            LinearLayout currentLayout = rootView.findViewById(id);
            if (currentLayout == null) {
                break missingId;
            }

            id = DimenResIds.currentIconId;
            ImageView currentIcon = rootView.findViewById(id);
            if (currentIcon == null) {
                break missingId;
            }

            id = DimenResIds.currentTempId;
            TextView currentTemp = rootView.findViewById(id);
            if (currentTemp == null) {
                break missingId;
            }

            id = DimenResIds.detailsLayoutId;
            LinearLayout detailsLayout = rootView.findViewById(id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = DimenResIds.windIconId;
            ImageView windIcon = rootView.findViewById(id);
            if (windIcon == null) {
                break missingId;
            }

            id = DimenResIds.humidityLayoutId;
            LinearLayout humidityLayout = rootView.findViewById(id);
            if (humidityLayout == null) {
                break missingId;
            }

            id = DimenResIds.humidityIconId;
            ImageView humidityIcon = rootView.findViewById(id);
            if (humidityIcon == null) {
                break missingId;
            }

            id = DimenResIds.pressureIconId;
            ImageView pressureIcon = rootView.findViewById(id);
            if (pressureIcon == null) {
                break missingId;
            }

            id = DimenResIds.uvIconId;
            ImageView uvIcon = rootView.findViewById(id);
            if (uvIcon == null) {
                break missingId;
            }

            id = DimenResIds.forecastLayoutId;
            LinearLayout forecastLayout = rootView.findViewById(id);
            if (forecastLayout == null) {
                break missingId;
            }

            id = DimenResIds.forecastTitleId;
            TextView forecastTitle = rootView.findViewById(id);
            if (forecastTitle == null) {
                break missingId;
            }

            id = DimenResIds.footerLayoutId;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = DimenResIds.footerIconId;
            ImageView footerIcon = rootView.findViewById(id);
            if (footerIcon == null) {
                break missingId;
            }

            id = DimenResIds.descriptionTextId;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = DimenResIds.highLowTextId;
            TextView highLowText = rootView.findViewById(id);
            if (highLowText == null) {
                break missingId;
            }

            id = DimenResIds.updateTextId;
            TextView updateText = rootView.findViewById(id);
            if (updateText == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups are non-null; the root is cast again for
            // rootView, so the same object is passed for both rootView and contentFrame.
            return new ForecastBinding((FrameLayout) rootView, backIcon, contentFrame, headerLayout, headerDivider,
                    infoLayout, cityName, currentLayout, currentIcon, currentTemp, detailsLayout, windIcon,
                    humidityLayout, humidityIcon, pressureIcon, uvIcon, forecastLayout, forecastTitle, footerLayout,
                    footerIcon, descriptionText, highLowText, updateText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name; if the ID is not
        // a known resource it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is whatever StringDecoder.decode returns, with the resource name appended.
        throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
    }
}
