/*
 * Maps rightCurve to the high-curve colour id and leftCurve to the low-curve one.
 */
package app.weather.effect.home;

import com.weltetec.weatheraccts.R;

/** Curve colours of the N-day forecast. */
public final class ColorIds {
    public static final int rightCurve = R.color.ui_curve_high;
    public static final int leftCurve = R.color.ui_curve_low;
}
