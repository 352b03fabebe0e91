/*
 * Requests the city-selection screen can make of its presenter, such as entering and leaving edit
 * mode, toggling cities, adding cities and refreshing weather.
 */
package app.city.select;

import trade.cleanup.matrices.main.bean.City;

public interface CitySelectContract {

    void onDestroy();

    void toggleCity(City city);

    void openPermissionSettings();

    boolean containsCity(String city);

    void resetSelection();

    void goBack();

    void confirm();

    void cancel();

    void startEditing();

    void loadCities();

    void updateCity(City city);

    void finishEditing();

    void refreshWeather();
}
