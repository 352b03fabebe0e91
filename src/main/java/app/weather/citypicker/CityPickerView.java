/*
 * Lists what a city-picker screen must answer to: loading on and off, hot cities, search results,
 * the chosen city, a message and a request to locate.
 */
package app.weather.citypicker;

import java.util.List;

import trade.cleanup.matrices.main.bean.City;

import app.weather.main.ui.city.sticky.WeatherData.WeatherDetail;

public interface CityPickerView {
    void showLoading();

    void hideLoading();

    void showHotCities(List<City> cities);

    void showSearchResults(List<? extends WeatherDetail> items);

    void showSelectedCity(List<? extends WeatherDetail> items);

    void showMessage(String message);

    void requestLocation();
}
