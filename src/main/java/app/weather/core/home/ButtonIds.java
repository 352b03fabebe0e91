/*
 * Names the R.id values of the my-cities screens and of the daily forecast section. Many ids have
 * two fields, such as backButtonId and bottom_button, which both resolve to cities_add.
 * DailyForecastHolder reads the forecast* and item* fields. The item* ids serve both its column
 * layout and its row layout, and both holders call methods on the found views in their
 * constructors, so an id missing from either layout throws there.
 */
package app.weather.core.home;

import com.weltetec.weatheraccts.R;

/** View ids of the my-cities screens. */
public final class ButtonIds {
    /**
     * The names in each pair do not always agree (content_container is cities_status_bar,
     * emptyIconId is cities_delete, locate_button is cities_edit_icon), so go by the resource on
     * the right.
     */
    public static final int statusBarId = R.id.cities_status_bar;
    public static final int content_container = R.id.cities_status_bar;
    public static final int backButtonId = R.id.cities_add;
    public static final int bottom_button = R.id.cities_add;
    public static final int cityListId = R.id.cities_list;
    public static final int city_list = R.id.cities_list;
    public static final int emptyIconId = R.id.cities_delete;
    public static final int action_icon = R.id.cities_delete;
    public static final int actionButtonId = R.id.cities_done;
    public static final int status_container = R.id.cities_done;
    public static final int actionIconId = R.id.cities_done_icon;
    public static final int status_icon = R.id.cities_done_icon;
    public static final int status_text = R.id.cities_done_text;
    public static final int addButtonId = R.id.cities_edit;
    public static final int addIconId = R.id.cities_edit_icon;
    public static final int locate_button = R.id.cities_edit_icon;
    public static final int emptyStateId = R.id.cities_title_extra;
    public static final int title_extra_view = R.id.cities_title_extra;
    public static final int title_text = R.id.cities_title;
    public static final int title_left_view = R.id.cities_title_left;
    public static final int title_right_view = R.id.cities_title_right;
    /**
     * From here on the ids belong to the daily forecast section and its items; DailyForecastHolder
     * looks them up in its constructors.
     */
    public static final int forecastSection = R.id.ui_forecast_section;
    public static final int forecastRecycler = R.id.ui_forecast_recycler;
    public static final int forecastModeGroup = R.id.ui_forecast_mode;
    public static final int forecastExpand = R.id.ui_forecast_expand;
    public static final int forecastAverageText = R.id.ui_forecast_average;
    public static final int forecastCountText = R.id.ui_forecast_count;
    /**
     * These are the two buttons of forecastModeGroup. Checking the horizontal one stores mode 1,
     * and any other checked id stores mode 2.
     */
    public static final int forecastModeHorizontal = R.id.ui_mode_horizontal;
    public static final int forecastModeVertical = R.id.ui_mode_vertical;
    public static final int itemDayText = R.id.ui_item_day;
    public static final int itemDateText = R.id.ui_item_date;
    public static final int itemWeatherIcon = R.id.ui_item_icon;
    public static final int itemWeatherText = R.id.ui_item_weather;
    public static final int itemTempText = R.id.ui_item_temp;
    public static final int itemCurveContainer = R.id.ui_item_curve;
    public static final int itemLowTempText = R.id.ui_item_low_temp;
    public static final int itemNightIcon = R.id.ui_item_night_icon;
    public static final int itemNightWeatherText = R.id.ui_item_night_weather;
    public static final int itemWindDirectionText = R.id.ui_item_wind_dir;
    public static final int itemWindSpeedText = R.id.ui_item_wind_speed;
    public static final int itemAqiText = R.id.ui_item_aqi;
    /**
     * itemDivider is the column's dividerView but the row holder keeps it as spacerView;
     * itemStripe is the row's dividerView, whose visibility bind switches by day number.
     */
    public static final int itemDivider = R.id.ui_item_divider;
    public static final int itemStripe = R.id.ui_item_stripe;
}
