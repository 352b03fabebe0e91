/*
 * Pixel conversions for layout code under several names.
 */
package weather.base.common.ui.util;

import android.content.Context;

import app.analytics.logging.DisplayUtils;

/** dp/sp to pixels under other names (DisplayUtils). */
public class DensityUtil {

    /**
     * px, dp and dpf all call dpToPx, so they give the same pixels for one input.
     */
    public static int px(Context context, float dp) { return DisplayUtils.dpToPx(context, dp); }

    public static int dp(Context context, float dp) { return DisplayUtils.dpToPx(context, dp); }

    public static int dpf(Context context, float dp) { return DisplayUtils.dpToPx(context, dp); }

    /**
     * sp and spText both call spToPx, so they give the same result for one input.
     */
    public static int sp(Context context, float sp) { return DisplayUtils.spToPx(context, sp); }

    public static int spText(Context context, float sp) { return DisplayUtils.spToPx(context, sp); }
}
