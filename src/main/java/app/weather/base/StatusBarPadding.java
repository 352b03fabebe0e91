/*
 * Pushes a binding's root content down by the status bar height, using the root's top padding.
 */
package app.weather.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.analytics.logging.DisplayUtils;

/** Keeps a page's content below the status bar. */
public final class StatusBarPadding {
    public static void attach(ViewBinding binding) {
        View root = binding.getRoot();
        // Adds to the current top padding instead of replacing it, so calling attach twice on one
        // root pads it twice.
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + DisplayUtils.getStatusBarHeight(root.getContext()),
                root.getPaddingRight(), root.getPaddingBottom());
    }
}
