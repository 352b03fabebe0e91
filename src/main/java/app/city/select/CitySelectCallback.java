/*
 * View operations that the city-selection presenter calls back into, covering navigation, edit
 * mode, empty and tips states, the picker and the weather list.
 */
package app.city.select;

import java.util.List;

import trade.cleanup.matrices.main.bean.WeatherCityInfo;

public interface CitySelectCallback {

    void goBack();

    void confirm();

    void cancel();

    void startEditing();

    void enableListEditing();

    void showEmptyState();

    void showWeatherTips();

    void openPicker();

    void hideEditor();

    void lockList();

    void clearSelection();

    void refreshWeather();

    void showCities(List<WeatherCityInfo> cities);
}
