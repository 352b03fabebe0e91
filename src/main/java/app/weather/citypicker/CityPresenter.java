/*
 * Calls the picker's fragment and adapters make to load and select cities.
 */
package app.weather.citypicker;

import trade.cleanup.matrices.main.bean.City;

public interface CityPresenter {
    void loadCities(String keyword);

    void onCitySelected(City city);

    boolean isCitySelected(String cityId);

    void onDestroy();
}
