/*
 * Static pass-throughs from dp and sp to whole pixels: every method forwards unchanged to
 * DisplayUtils, so the three dp methods return the same value and differ only by name.
 */
package app.weather.core.home.ui.layout;

import android.content.Context;

import app.analytics.logging.DisplayUtils;

/** dp/sp to pixels under other names (DisplayUtils). */
public class DimenUtils {

    public static int dpToPx(Context context, float dp) { return DisplayUtils.dpToPx(context, dp); }

    public static int dpToIntPx(Context context, float dp) { return DisplayUtils.dpToPx(context, dp); }

    public static int dpToPxRounded(Context context, float dp) { return DisplayUtils.dpToPx(context, dp); }

    public static int spToPx(Context context, float sp) { return DisplayUtils.spToPx(context, sp); }

    public static int spToIntPx(Context context, float sp) { return DisplayUtils.spToPx(context, sp); }
}
