/*
 * These are color resource ids, not colour values; resolve them through a Context before painting.
 */
package weather.base.common.module;

import com.weltetec.weatheraccts.R;

/** Colours of the 24-hour chart (defPackage.Hour24ChartView): those of its twin TemperatureChartView. */
public final class ChartColors {
    public static final int CURVE_COLOR = R.color.ui_accent;
    public static final int LABEL_COLOR = R.color.ui_text;
    public static final int BAR_COLOR = R.color.ui_bar;
}
