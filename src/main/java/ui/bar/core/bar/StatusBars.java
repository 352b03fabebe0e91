/*
 * Makes the status bar transparent and lets the root layout pad itself below it.
 */
package ui.bar.core.bar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.logging.StatusBarUtil;

/** Status-bar helper: a transparent status bar, content kept clear of it. */
public class StatusBars {

    public static void applyTransparent(Activity activity) {
        StatusBarUtil.setStatusBarAlpha(activity, Color.TRANSPARENT);
    }

    public static void applyFitWindow(Activity activity) {
        // The first child of the content frame is the layout given to setContentView; before that
        // call it is null and nothing changes, so call this afterwards.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(true);
        }
    }
}
