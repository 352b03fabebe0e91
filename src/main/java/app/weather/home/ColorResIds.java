/*
 * Collects integer ids of color resources, not ARGB color values. Callers must resolve them
 * through Android Resources before drawing with them. The first block is fixed numeric literals,
 * and the rest are aliases bound to named R.color entries. Several alias names point at the same
 * resource, so one color resource can be reached under many names.
 */
package app.weather.home;

import com.weltetec.weatheraccts.R;

/**
 * Raw Android resource ids.
 */
public final class ColorResIds {

    /**
     * These literal fields are compile-time constants, so the compiler copies their values into
     * the classes that read them. They must still match the packaged resource table to resolve to
     * the intended color.
     */
    public static final int color7f0601e8 = 2131100136;

    public static final int color7f0601e1 = 2131100129;

    public static final int color7f0600c5 = 2131099845;

    public static final int color7f0601ca = 2131100106;

    public static final int color7f0601e9 = 2131100137;

    public static final int color7f0600e8 = 2131099880;

    public static final int color7f0600d7 = 2131099863;

    public static final int color7f0601e6 = 2131100134;

    public static final int color7f0601e2 = 2131100130;

    public static final int color7f0600fe = 2131099902;

    public static final int color7f0601ec = 2131100140;

    public static final int color7f0601e4 = 2131100132;

    public static final int color7f0600d0 = 2131099856;

    public static final int color7f0601e3 = 2131100131;

    public static final int color7f06007f = 2131099775;

    public static final int color7f0601e7 = 2131100135;

    public static final int color7f0600d4 = 2131099860;

    public static final int color7f0600ca = 2131099850;

    public static final int color7f0601e5 = 2131100133;

    public static final int color7f0601e0 = 2131100128;

    public static final int color7f0600c4 = 2131099844;

    public static final int color7f0600df = 2131099871;

    public static final int color7f060081 = 2131099777;

    public static final int color7f060026 = 2131099686;

    public static final int color7f0601ea = 2131100138;

    public static final int color7f0600f9 = 2131099897;

    public static final int color7f060082 = 2131099778;

    public static final int color7f0600f8 = 2131099896;

    public static final int color7f060133 = 2131099955;

    public static final int color7f0600ce = 2131099854;

    public static final int color7f0601df = 2131100127;

    // my-cities screens
    public static final int colorSelected = R.color.cities_location_text;
    /**
     * colorSelected and colorNormal point at two separate resources, cities_location_text and
     * cities_text, so the two states can be restyled independently.
     */
    public static final int colorNormal = R.color.cities_text;
    /**
     * colorTextMuted and textColorNormal both resolve to ui_text_muted. Changing that color
     * resource changes both, but pointing one of these fields elsewhere leaves the other
     * unchanged.
     */
    public static final int colorTextMuted = com.weltetec.weatheraccts.R.color.ui_text_muted;
    /**
     * Shares the ui_error resource with colorWarning below, so both names show the same color.
     */
    public static final int colorError = com.weltetec.weatheraccts.R.color.ui_error;
    // weather texts (WeatherTextUtils)
    public static final int aqiColor1 = com.weltetec.weatheraccts.R.color.text_aqi_1;
    /**
     * aqiColor1 through aqiColor6 map one-to-one onto text_aqi_1 through text_aqi_6. The
     * colorUpTo50 through colorAbove300 group further down points at the same six resources.
     */
    public static final int aqiColor2 = com.weltetec.weatheraccts.R.color.text_aqi_2;
    public static final int aqiColor3 = com.weltetec.weatheraccts.R.color.text_aqi_3;
    public static final int aqiColor4 = com.weltetec.weatheraccts.R.color.text_aqi_4;
    public static final int aqiColor5 = com.weltetec.weatheraccts.R.color.text_aqi_5;
    public static final int aqiColor6 = com.weltetec.weatheraccts.R.color.text_aqi_6;
    public static final int dayColor = com.weltetec.weatheraccts.R.color.text_day;
    public static final int nightColor = com.weltetec.weatheraccts.R.color.text_night;
    /**
     * selected_text, selectedColor and city_selected all resolve to search_selected. Likewise
     * primary_text, normalColor and city_normal resolve to search_text, and highlight,
     * highlightColor and city_highlight resolve to search_highlight.
     */
    public static final int selected_text = com.weltetec.weatheraccts.R.color.search_selected;
    public static final int primary_text = com.weltetec.weatheraccts.R.color.search_text;
    public static final int highlight = com.weltetec.weatheraccts.R.color.search_highlight;
    public static final int secondary_text = com.weltetec.weatheraccts.R.color.search_text_secondary;
    public static final int selectedColor = com.weltetec.weatheraccts.R.color.search_selected;
    public static final int normalColor = com.weltetec.weatheraccts.R.color.search_text;
    public static final int highlightColor = com.weltetec.weatheraccts.R.color.search_highlight;
    public static final int city_selected = com.weltetec.weatheraccts.R.color.search_selected;
    public static final int city_normal = com.weltetec.weatheraccts.R.color.search_text;
    public static final int city_highlight = com.weltetec.weatheraccts.R.color.search_highlight;
    /**
     * letterNormal and sectionText share search_text_secondary with secondary_text. letterSelected
     * reuses search_highlight rather than the selected color.
     */
    public static final int letterNormal = com.weltetec.weatheraccts.R.color.search_text_secondary;
    public static final int letterSelected = com.weltetec.weatheraccts.R.color.search_highlight;
    /**
     * The only alias of search_divider, so it is the one field to change if the section background
     * needs its own color.
     */
    public static final int sectionBackground = com.weltetec.weatheraccts.R.color.search_divider;
    public static final int sectionText = com.weltetec.weatheraccts.R.color.search_text_secondary;
    // air quality levels (WeatherUiUtils.colorForLevel)
    public static final int colorUpTo50 = R.color.text_aqi_1;
    /**
     * Each of these fields reuses the same resource as the aqiColor field with the matching index.
     * For example, colorUpTo150 and aqiColor3 both resolve to text_aqi_3.
     */
    public static final int colorUpTo100 = R.color.text_aqi_2;
    public static final int colorUpTo150 = R.color.text_aqi_3;
    public static final int colorUpTo200 = R.color.text_aqi_4;
    public static final int colorUpTo300 = R.color.text_aqi_5;
    public static final int colorAbove300 = R.color.text_aqi_6;
    /**
     * The only field bound to the m13_sun color resource.
     */
    public static final int sunColor = R.color.m13_sun;
    public static final int textColorNormal = com.weltetec.weatheraccts.R.color.ui_text_muted;
    public static final int colorWarning = com.weltetec.weatheraccts.R.color.ui_error;
}
