/*
 * Keeps resource ids behind names that screens read instead of R. Most are string arrays whose
 * entries line up with level or condition codes, so a caller picks an entry by its position in the
 * array.
 */
package app.weather.home;

import com.weltetec.weatheraccts.R;

/** String-array resource ids. */
public class LayoutIds {
    /** Weather condition names, in the order of the condition codes. */
    public static final int tabStripRes = R.array.weather_condition_names;
    /** Life-index level texts (UV, car wash, cold) and their descriptions, as WeatherWidgetController reads them. */
    public static final int tabPanelRes = R.array.life_ultra_text;
    public static final int tabSelectorRes = R.array.life_car_wash_text;
    public static final int tabTextRes = R.array.life_cold_text;
    public static final int tabBadgeRes = R.array.life_ultra_desc;
    public static final int tabContentRes = R.array.life_cold_desc;
    public static final int tabDividerRes = R.array.life_car_wash_desc;
    /** Comfort-index level texts (the life-index card). */
    public static final int tabHostRes = R.array.ui_life_comfort_text;
    /** getLocalizedText's levels 2, 5, 6 and 8 (only 2 is asked for: WeatherTextUtils.getKindTwoText). */
    public static final int tabRootRes = R.array.life_car_wash_text;
    /**
     * Like tabRootRes, each of these names an array already bound above (to tabPanelRes,
     * tabTextRes and tabHostRes), so editing that array changes both uses.
     */
    public static final int tabIconRes = R.array.life_ultra_text;
    public static final int tabIndicatorRes = R.array.life_cold_text;
    public static final int tabFocusRes = R.array.ui_life_comfort_text;
    /**
     * itemCity is a layout id, not an array.
     */
    public static final int itemCity = R.layout.search_grid_item;
}
