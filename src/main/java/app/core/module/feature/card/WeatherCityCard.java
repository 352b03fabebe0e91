/*
 * Sends one Analytics category event for a city card. The setters store the city name and code,
 * and load sends them as the first two values of Analytics.logCategoryEvent with the last three
 * set to null. getView returns the same object, so calls can chain after it.
 */
package app.core.module.feature.card;

import app.base.common.analytics.logging.Analytics;

/** The stats event of a tap on the city card, sent through Analytics. */
public class WeatherCityCard {
    private String cityName;
    private String cityCode;

    public void setCityName(String cityName) { this.cityName = cityName; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }

    public WeatherCityCard getView() { return this; }

    public void load() { Analytics.logCategoryEvent(cityName, cityCode, null, null, null); }
}
