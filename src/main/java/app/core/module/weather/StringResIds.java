/*
 * Seven text ids taken from ResIds under the panel's own names. Several names differ from their
 * source: selectText is statusLoading, retryText is statusFailed, and loadingText is tipDefault.
 */
package app.core.module.weather;

import app.weather.home.ResIds;

/** Texts of the city panel (CityWeatherPanel); the same as WeatherCityController's. */
public final class StringResIds {
    public static final int loadingText = ResIds.tipDefault;
    public static final int staleText = ResIds.tipStale;
    public static final int noNameText = ResIds.cityNamePlaceholder;
    public static final int defaultCityName = ResIds.cityNameDefault;
    public static final int selectText = ResIds.statusLoading;
    public static final int emptyText = ResIds.statusEmpty;
    public static final int retryText = ResIds.statusFailed;
}
