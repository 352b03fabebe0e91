/*
 * Holds one int field per icon case: 22 numbered weather-code slots with a fallback, a day-kind
 * icon, a default and seven numbered status icons, and six AQI backgrounds. Each case is read
 * through its own field, so pointing one field at another drawable changes only that case and
 * leaves the rest on the shared image.
 */
package app.weather.core.home;

import com.weltetec.weatheraccts.R;

/** Weather-code, status and AQI icons of WeatherTextUtils; all the one weather icon for now. */
public final class IconIds {
    /**
     * The code slots use two-digit numbers from 00 to 21, which makes 22 entries.
     */
    public static final int codeIcon00 = R.drawable.ui_icon_weather;
    public static final int codeIcon01 = R.drawable.ui_icon_weather;
    public static final int codeIcon02 = R.drawable.ui_icon_weather;
    public static final int codeIcon03 = R.drawable.ui_icon_weather;
    public static final int codeIcon04 = R.drawable.ui_icon_weather;
    public static final int codeIcon05 = R.drawable.ui_icon_weather;
    public static final int codeIcon06 = R.drawable.ui_icon_weather;
    public static final int codeIcon07 = R.drawable.ui_icon_weather;
    public static final int codeIcon08 = R.drawable.ui_icon_weather;
    public static final int codeIcon09 = R.drawable.ui_icon_weather;
    public static final int codeIcon10 = R.drawable.ui_icon_weather;
    public static final int codeIcon11 = R.drawable.ui_icon_weather;
    public static final int codeIcon12 = R.drawable.ui_icon_weather;
    public static final int codeIcon13 = R.drawable.ui_icon_weather;
    public static final int codeIcon14 = R.drawable.ui_icon_weather;
    public static final int codeIcon15 = R.drawable.ui_icon_weather;
    public static final int codeIcon16 = R.drawable.ui_icon_weather;
    public static final int codeIcon17 = R.drawable.ui_icon_weather;
    public static final int codeIcon18 = R.drawable.ui_icon_weather;
    public static final int codeIcon19 = R.drawable.ui_icon_weather;
    public static final int codeIcon20 = R.drawable.ui_icon_weather;
    public static final int codeIcon21 = R.drawable.ui_icon_weather;
    /**
     * defaultCodeIcon and dayKindIcon stand apart from the numbered code slots.
     */
    public static final int defaultCodeIcon = R.drawable.ui_icon_weather;
    public static final int dayKindIcon = R.drawable.ui_icon_weather;
    /**
     * The default status icon comes before the numbered status icons, which start at 1 rather than
     * 0.
     */
    public static final int defaultStatusIcon = R.drawable.ui_icon_weather;
    public static final int statusIcon1 = R.drawable.ui_icon_weather;
    public static final int statusIcon2 = R.drawable.ui_icon_weather;
    public static final int statusIcon3 = R.drawable.ui_icon_weather;
    public static final int statusIcon4 = R.drawable.ui_icon_weather;
    public static final int statusIcon5 = R.drawable.ui_icon_weather;
    public static final int statusIcon6 = R.drawable.ui_icon_weather;
    public static final int statusIcon7 = R.drawable.ui_icon_weather;
    /**
     * The AQI backgrounds run from 1 to 6, and this group has no zero or default entry.
     */
    public static final int aqiBackground1 = R.drawable.ui_icon_weather;
    public static final int aqiBackground2 = R.drawable.ui_icon_weather;
    public static final int aqiBackground3 = R.drawable.ui_icon_weather;
    public static final int aqiBackground4 = R.drawable.ui_icon_weather;
    public static final int aqiBackground5 = R.drawable.ui_icon_weather;
    public static final int aqiBackground6 = R.drawable.ui_icon_weather;
}
