/*
 * Binds the empty-state layout, a LinearLayout that holds an icon and a text view. inflate creates
 * the layout and calls bind, which throws a NullPointerException naming whichever of the two ids
 * is missing first.
 */
package app.citycache.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.weather.core.feature.ViewIds;
import app.weather.core.feature.LayoutIds;
import app.init.weather.util.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView emptyIcon;

    public final TextView emptyText;

    public EmptyStateBinding(LinearLayout rootView, ImageView emptyIcon,
            TextView emptyText) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added manually when asked; a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(LayoutIds.emptyState, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyStateBinding bind(View rootView) {
        int id;
        missingId: {
            // The icon is checked before the text, so if both are missing, only the icon's name is
            // reported.
            id = ViewIds.emptyIcon;
            ImageView emptyIcon = rootView.findViewById(id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = ViewIds.emptyText;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            // The root is not looked up; it is cast directly and must be a LinearLayout.
            return new EmptyStateBinding((LinearLayout) rootView, emptyIcon, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
