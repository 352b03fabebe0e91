/*
 * Names the R.id values that CurrentWeatherCard looks up with findViewById and compares in its
 * click dispatch. Each constant copies the id from the generated R class.
 */
package app.main.main.ui;

import com.weltetec.weatheraccts.R;

/** View ids of the current-weather card on a city page. */
public final class ButtonIds {
    public static final int tempText = R.id.ui_temp;
    public static final int rangeText = R.id.ui_range;
    /**
     * This is the only view whose reference isn't kept in a field; bindViews attaches the click
     * listener to it directly.
     */
    public static final int detailButton = R.id.ui_detail_button;
    public static final int windText = R.id.ui_wind;
    public static final int humidityText = R.id.ui_humidity;
    public static final int pressureText = R.id.ui_pressure;
    public static final int aqiBadge = R.id.ui_aqi_badge;
    public static final int forecastCard = R.id.ui_forecast_card;
    public static final int dailyDesc = R.id.ui_daily_desc;
    public static final int marquee = R.id.ui_marquee_view;
    public static final int aqiLayout = R.id.ui_aqi_layout;
    /**
     * CurrentWeatherCard writes the current AQI level text into this view, not a speed.
     */
    public static final int speedText = R.id.ui_speed;
    public static final int forecastAqi = R.id.ui_forecast_aqi;
    public static final int dayNightText = R.id.ui_day_night;
    public static final int forecastRange = R.id.ui_forecast_range;
    public static final int weatherIcon = R.id.ui_weather_icon;
}
