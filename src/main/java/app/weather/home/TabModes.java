package app.weather.home;

import com.weltetec.weatheraccts.R;

/** Styleable of the 24-hour chart (defPackage.TemperatureChartView). */
public final class TabModes {
    public static final int[] layoutIds = R.styleable.UiChart;
    public static final int modeTwo = R.styleable.UiChart_uiChartUnitSize;
    public static final int modeOne = R.styleable.UiChart_uiChartItemWidth;
    public static final int modeNone = R.styleable.UiChart_uiChartBackground;
}
