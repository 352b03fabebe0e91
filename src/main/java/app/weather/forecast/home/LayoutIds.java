/*
 * Aliases the four card layouts that WeatherCardAdapter inflates for view types 10, 11, 12 and 16.
 */
package app.weather.forecast.home;

import com.weltetec.weatheraccts.R;

/** Layouts of the weather cards. */
public final class LayoutIds {
    public static final int hourlyCard = R.layout.ui_card_hourly;
    public static final int forecastCard = R.layout.ui_card_forecast;
    public static final int lifeIndexCard = R.layout.ui_card_life;
    public static final int todayCard = R.layout.ui_card_today;
}
