/*
 * Holds a city id, source and city name, then execute logs them as the category, action and label
 * of one category event; unset fields go out as null, and build returns the same object.
 */
package app.weather.core.stats.event;

import app.base.common.analytics.logging.Analytics;

/** The stats event of a city chosen in the search, sent through Analytics. */
public class CitySearchTracker {
    private String cityId;
    private String source;
    private String cityName;

    public void setCityId(String cityId) { this.cityId = cityId; }
    public void setSource(String source) { this.source = source; }
    public void setCityName(String cityName) { this.cityName = cityName; }

    public CitySearchTracker build() { return this; }

    public void execute() { Analytics.logCategoryEvent(cityId, source, cityName, null, null); }
}
