/*
 * Holds a city id and name set beforehand; submit sends them as the first two
 * Analytics.logCategoryEvent arguments, with the other three null. getRequest returns this same
 * object.
 */
package app.weather.main.report.card;

import app.base.common.analytics.logging.Analytics;

/** The stats event of a tap on the city card, sent through Analytics. */
public class WeatherCityCard {
    private String cityId;
    private String cityName;

    public void setCityId(String cityId) { this.cityId = cityId; }
    public void setCityName(String cityName) { this.cityName = cityName; }

    public WeatherCityCard getRequest() { return this; }

    public void submit() { Analytics.logCategoryEvent(cityId, cityName, null, null, null); }
}
