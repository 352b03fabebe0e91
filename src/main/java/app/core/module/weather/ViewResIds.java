/*
 * Nine view ids taken from DimenResIds under the panel's own names. Some names differ from their
 * source: checkIcon is locationIconId, addButton is addIconId, actionText is tipTextId, and
 * cancelButton is retryTextId. A change in DimenResIds carries over here on the next build.
 */
package app.core.module.weather;

import app.weather.home.DimenResIds;

/** View ids of the city panel (CityWeatherPanel); the same views as WeatherCityController's. */
public final class ViewResIds {
    public static final int cityName = DimenResIds.cityNameId;
    public static final int statusText = DimenResIds.statusTextId;
    public static final int checkIcon = DimenResIds.locationIconId;
    public static final int loadingIcon = DimenResIds.loadingIconId;
    public static final int indicator = DimenResIds.indicatorId;
    public static final int addButton = DimenResIds.addIconId;
    public static final int actionText = DimenResIds.tipTextId;
    public static final int refreshButton = DimenResIds.refreshIconId;
    public static final int cancelButton = DimenResIds.retryTextId;
}
