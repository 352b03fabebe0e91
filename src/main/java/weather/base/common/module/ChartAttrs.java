/*
 * Styleable array and its indexes for the chart views: pass STYLEABLE to obtainStyledAttributes
 * and read the TypedArray with the index constants.
 */
package weather.base.common.module;

import com.weltetec.weatheraccts.R;

/** Styleable of the 24-hour chart (defPackage.Hour24ChartView): the one of its twin TemperatureChartView. */
public final class ChartAttrs {
    public static final int[] STYLEABLE = R.styleable.UiChart;
    public static final int UNIT_SIZE = R.styleable.UiChart_uiChartUnitSize;
    public static final int ITEM_WIDTH = R.styleable.UiChart_uiChartItemWidth;
    public static final int BACKGROUND_COLOR = R.styleable.UiChart_uiChartBackground;
}
