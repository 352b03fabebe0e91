/*
 * Binds one city list item: a ConstraintLayout root that also serves as container, an
 * IndicatorView, four icons and four text views. Only bind is offered, so callers inflate the item
 * view themselves and pass it in. bind performs nine id lookups in a fixed order and throws a
 * NullPointerException carrying the resource name of the first view it cannot find.
 */
package app.citycache.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import defPackage.IndicatorView;

import app.weather.core.feature.ViewIds;
import app.init.weather.util.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class ItemCityBinding implements ViewBinding {
    /**
     * rootView and container refer to the same object, both taken from one root view in bind.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final IndicatorView indicator;

    public final ImageView cityIcon;

    public final TextView cityNameText;

    public final ImageView selectedIcon;

    public final ImageView locationIcon;

    public final ImageView deleteIcon;

    public final TextView subtitleText;

    public final TextView tempText;

    public final TextView statusText;

    public ItemCityBinding(ConstraintLayout rootView, ConstraintLayout container,
            IndicatorView indicator, ImageView cityIcon,
            TextView cityNameText, ImageView selectedIcon,
            ImageView locationIcon, ImageView deleteIcon,
            TextView subtitleText, TextView tempText,
            TextView statusText) {
        this.rootView = rootView;
        this.container = container;
        this.indicator = indicator;
        this.cityIcon = cityIcon;
        this.cityNameText = cityNameText;
        this.selectedIcon = selectedIcon;
        this.locationIcon = locationIcon;
        this.deleteIcon = deleteIcon;
        this.subtitleText = subtitleText;
        this.tempText = tempText;
        this.statusText = statusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each call repeats all nine lookups, so keeping the returned binding avoids searching the
     * view tree again for the same item.
     */
    public static ItemCityBinding bind(View rootView) {
        int id;
        // The first null lookup breaks out with id still set to that view. For example, if
        // deleteIcon is missing, the five lookups before it have already succeeded and the message
        // names deleteIcon.
        missingId: {
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = ViewIds.indicator;
            // findViewById's generic result is cast to IndicatorView on assignment, so a view of
            // another type with this id throws ClassCastException rather than breaking out.
            IndicatorView indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = ViewIds.cityIcon;
            ImageView cityIcon = rootView.findViewById(id);
            if (cityIcon == null) {
                break missingId;
            }

            id = ViewIds.cityNameText;
            TextView cityNameText = rootView.findViewById(id);
            if (cityNameText == null) {
                break missingId;
            }

            id = ViewIds.selectedIcon;
            ImageView selectedIcon = rootView.findViewById(id);
            if (selectedIcon == null) {
                break missingId;
            }

            id = ViewIds.locationIcon;
            ImageView locationIcon = rootView.findViewById(id);
            if (locationIcon == null) {
                break missingId;
            }

            id = ViewIds.deleteIcon;
            ImageView deleteIcon = rootView.findViewById(id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.tempText;
            TextView tempText = rootView.findViewById(id);
            if (tempText == null) {
                break missingId;
            }

            id = ViewIds.statusText;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; several share a type, so a
            // swapped pair would still compile.
            return new ItemCityBinding((ConstraintLayout) rootView, container, indicator, cityIcon,
                    cityNameText, selectedIcon, locationIcon, deleteIcon, subtitleText, tempText,
                    statusText);
        }
        // getResourceName returns the package-qualified name, so the exception text names the
        // exact view resource that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
