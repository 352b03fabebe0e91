/*
 * Wraps a one-image layout rooted at a FrameLayout, either inflating it from
 * ResourceIdsC.simpleImageLayoutId and binding the result, or binding a root the caller already
 * has, and exposes the image as iconView.
 */
package app.citycache.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.weather.home.DimenResIds;
import app.weather.home.ResourceIdsC;
import app.init.weather.util.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class SimpleImageBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView iconView;

    public SimpleImageBinding(FrameLayout rootView, ImageView iconView) {
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SimpleImageBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params generated
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static SimpleImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand, because LayoutInflater returns the
        // parent when attaching, and bind needs the layout's own root.
        View root = inflater.inflate(ResourceIdsC.simpleImageLayoutId, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = DimenResIds.simpleIconId;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after iconView is found, so a wrong root type
            // surfaces as ClassCastException here.
            return new SimpleImageBinding((FrameLayout) rootView, iconView);
        }
        // On a missing iconView, the error names simpleIconId's resource, appended to the
        // StringDecoder.decode result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("")
                .concat(missingId));
    }
}
