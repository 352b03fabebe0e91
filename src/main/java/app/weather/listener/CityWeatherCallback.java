/*
 * Adds city-level weather results, city changes, location updates and page selection to the
 * view-settings events, and lets callers ask the implementer for its current city.
 */
package app.weather.listener;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;

public interface CityWeatherCallback extends ViewSettingsListener {

    void onCityResult(WeatherResultBean result2, String str, int i, boolean isAuto, String location, List<String> list);

    void onCityChanged(WeatherCityInfo cityInfo);

    WeatherCityInfo getCurrentCityInfo();

    void onLocationUpdated(boolean isAuto, float lat);

    void onPageSelected(int position);
}
