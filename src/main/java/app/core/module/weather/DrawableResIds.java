/*
 * Two icon ids taken from ResourceIdsA: search is resIdA03 and place is resIdA50.
 */
package app.core.module.weather;

import app.weather.home.ResourceIdsA;

/** Icons of the city panel (CityWeatherPanel); the same as WeatherCityController's. */
public final class DrawableResIds {
    public static final int search = ResourceIdsA.resIdA03;
    public static final int place = ResourceIdsA.resIdA50;
}
