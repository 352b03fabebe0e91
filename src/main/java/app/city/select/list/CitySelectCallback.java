/*
 * Receives city-selection results: toasts, the saved city list or the empty state, the locating
 * state, and added-city events.
 */
package app.city.select.list;

import java.util.List;

import trade.cleanup.matrices.main.bean.City;

public interface CitySelectCallback {

    void showToast(String toast);

    void onCityAdded();

    void showCities(List<City> citys);

    void showLocating();

    void showEmpty();

}
