/*
 * Aliases the chart's styleable attribute array and the indexes of its unit size, item width and
 * background attributes. Each index is valid only against a TypedArray obtained with attrs.
 */
package app.weather.home;

import com.weltetec.weatheraccts.R;

/** Styleable of the 24-hour chart (defPackage.TemperatureChartView). */
public final class ChartStyleable {
    public static final int[] attrs = R.styleable.UiChart;
    public static final int unitSize = R.styleable.UiChart_uiChartUnitSize;
    public static final int itemWidth = R.styleable.UiChart_uiChartItemWidth;
    public static final int background = R.styleable.UiChart_uiChartBackground;
}
