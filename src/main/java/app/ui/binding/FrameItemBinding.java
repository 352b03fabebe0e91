/*
 * Binds a layout whose root is a FrameLayout, holding an icon, a ConstraintLayout container and
 * three text views. inflate creates the layout from LayoutRes.mapInfoWindow and passes the root to
 * bind. bind finds the five children by id, throws a NullPointerException naming the first one
 * missing, then casts the root to FrameLayout. The result is a holder whose final fields give
 * callers direct access to those views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.init.weather.IdRes;
import app.init.weather.LayoutRes;
import app.init.weather.util.StringDecoder;

/**
 * View binding for the frame item layout.
 */
public final class FrameItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    /**
     * Unlike the other holders, the parameter order here matches the field order, and bind passes
     * the root first followed by the children in lookup order.
     */
    public FrameItemBinding(
        @NonNull FrameLayout root,
        @NonNull ImageView icon,
        @NonNull ConstraintLayout container,
        @NonNull TextView title,
        @NonNull TextView subtitle,
        @NonNull TextView caption
    ) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutRes.mapInfoWindow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FrameItemBinding bind(@NonNull View view) {
        // The five lookups run in sequence and stop at the first absent id. That id's resource
        // name is appended to a decoded prefix, so the error names the exact view the layout
        // lacks.
        int id = IdRes.frame_icon;
        ImageView icon = view.findViewById(id);
        if (icon == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(missingId));
        }

        id = IdRes.frame_container;
        ConstraintLayout container = view.findViewById(id);
        if (container == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(missingId));
        }

        id = IdRes.frame_title;
        TextView title = view.findViewById(id);
        if (title == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(missingId));
        }

        id = IdRes.frame_subtitle;
        TextView subtitle = view.findViewById(id);
        if (subtitle == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(missingId));
        }

        id = IdRes.frame_caption;
        TextView caption = view.findViewById(id);
        if (caption == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(missingId));
        }

        // The cast requires the layout's top view to be a FrameLayout; any other root type throws
        // ClassCastException after all children were found.
        return new FrameItemBinding((FrameLayout) view, icon, container, title, subtitle, caption);
    }
}
