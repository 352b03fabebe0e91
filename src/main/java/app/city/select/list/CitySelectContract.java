/*
 * Lists what a city-selection screen's logic offers: the current city and whether it matches,
 * lookups by city id, loading and refreshing the list, location requests and adding a city.
 */
package app.city.select.list;

import java.util.List;

import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;

public interface CitySelectContract {

    String getTitle();

    City getCurrentCity();

    boolean isCurrentCityMatched();

    boolean containsCityId(String cityId);

    void requestLocation();

    void loadCities();

    void refreshCityList();

    void initLocation();

    void addCity(City city);

    String getCityName();

    List<WeatherCityInfo> getCityInfos();

}
