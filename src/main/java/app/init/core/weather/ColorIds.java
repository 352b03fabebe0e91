/*
 * Eleven colours, color01 to color11, are literal int constants set here and tied to no other
 * class. The six aqi fields are taken from app.weather.home.ColorResIds, one per level band, each
 * named by the upper bound of its band.
 */
package app.init.core.weather;

public final class ColorIds {

    public static final int color10 = 2131100127;

    public static final int color07 = 2131100128;

    public static final int color01 = 2131100129;

    public static final int color06 = 2131100130;

    public static final int color11 = 2131100131;

    public static final int color03 = 2131100132;

    public static final int color05 = 2131100137;

    public static final int color02 = 2131100138;

    public static final int color08 = 2131099955;

    public static final int color04 = 2131099796;

    public static final int color09 = 2131099795;

    /** AQI level colours of app.score.style.ScoreStyle: those of WeatherUiUtils.colorForLevel. */
    public static final int aqiUpTo50 = app.weather.home.ColorResIds.colorUpTo50;
    public static final int aqiUpTo100 = app.weather.home.ColorResIds.colorUpTo100;
    public static final int aqiUpTo150 = app.weather.home.ColorResIds.colorUpTo150;
    public static final int aqiUpTo200 = app.weather.home.ColorResIds.colorUpTo200;
    public static final int aqiUpTo300 = app.weather.home.ColorResIds.colorUpTo300;
    public static final int aqiAbove300 = app.weather.home.ColorResIds.colorAbove300;
}
