/*
 * Names the layouts that are inflated for a city row and for the daily forecast's column and row
 * items.
 */
package app.weather.core.home;

import com.weltetec.weatheraccts.R;

/** Layouts of the city rows. */
public final class LayoutIds {
    public static final int cityItemLayout = R.layout.cities_item;
    public static final int weatherCard = R.layout.ui_forecast_column;
    public static final int forecastRow = R.layout.ui_forecast_row;
}
