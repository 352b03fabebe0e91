/*
 * Aliases generated view ids that HourlyCardHolder and LifeIndexCardHolder look up in their
 * inflated card layouts.
 */
package app.weather.forecast.home;

import com.weltetec.weatheraccts.R;

/** View ids of the 24-hour and life-index cards. */
public final class ButtonIds {
    /**
     * Present in both card layouts; each holder attaches its own click logger to it.
     */
    public static final int clickArea = R.id.ui_click_area;
    public static final int ultraItem = R.id.ui_life_ultra;
    public static final int carWashItem = R.id.ui_life_wash;
    public static final int comfortItem = R.id.ui_life_comfort;
    public static final int coldItem = R.id.ui_life_cold;
    /**
     * These four are searched inside each life tile rather than the whole card, so every tile
     * layout must reuse the same child ids.
     */
    public static final int itemIcon = R.id.ui_life_icon;
    public static final int itemBackground = R.id.ui_life_bg;
    public static final int itemTitle = R.id.ui_life_title;
    public static final int itemValue = R.id.ui_life_value;
    public static final int sunriseText = R.id.ui_sunrise;
    public static final int sunsetText = R.id.ui_sunset;
    public static final int hourlyDescText = R.id.ui_hourly_desc;
    public static final int hourScroll = R.id.ui_hour_scroll;
    public static final int temperatureChart = R.id.ui_temperature_chart;
    /**
     * The labels from here to tempCurveLayout are positioned by the chart's coordinate callbacks
     * in HourlyCardHolder.
     */
    public static final int maxTempText = R.id.ui_max_temp;
    public static final int minTempText = R.id.ui_min_temp;
    public static final int windText = R.id.ui_hour_wind;
    public static final int airText = R.id.ui_hour_air;
    public static final int timeText = R.id.ui_hour_time;
    public static final int tempCurveLayout = R.id.ui_temp_curve;
}
