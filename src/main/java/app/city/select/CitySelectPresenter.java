/*
 * Drives the city-selection screen by keeping the edit-mode flags and the set of cities marked for
 * removal, and by telling the view what to show through CitySelectCallback. Normal flow is
 * startEditing, then toggleCity for each tap, then finishEditing to delete the marked cities from
 * CityRegistry and reload, or confirm or resetSelection to leave edit mode without deleting.
 * loadCities and updateCity add cities to the registry and open the picker. refreshWeather
 * rebuilds the displayed list, attaching any weather CityRegistry holds for each city. After
 * onDestroy, only methods that null-check callback keep working.
 */
package app.city.select;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;

import App.base.common.AppContextHolder;
import app.weather.home.ResIds;
import app.base.common.analytics.logging.Analytics;
import app.analytics.logging.EventLogger;
import app.weather.city.CityManager;
import app.weather.city.CityRegistry;
import app.weather.city.WeatherCityManager;
import app.citycache.LocationService;
import app.permission.util.PermissionUtils;
import app.weather.core.base.toast.ToastUtil;
import app.weather.core.common.StringUtil;

public class CitySelectPresenter implements CitySelectContract {

    /**
     * Cleared by onDestroy; used for resources, permission settings and event logging.
     */
    public Activity activity;

    /**
     * Cleared by onDestroy, so methods called afterwards must check it for null.
     */
    public CitySelectCallback callback;

    /**
     * True from startEditing until resetSelection or finishEditing.
     */
    public boolean editing = false;

    /**
     * Stays true until the first toggleCity; finishEditing reads it to skip deletion when nothing
     * was toggled.
     */
    public boolean pristine = true;
    /**
     * Cities marked in edit mode; toggleCity matches them with City.equals, while containsCity
     * matches them by id.
     */
    public List<City> selectedCities;

    public CitySelectPresenter(Activity activity, CitySelectCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.editing = false;
        this.pristine = true;
        this.selectedCities = new ArrayList<>();
    }



    @Override
    public void onDestroy() {
        this.callback = null;
        this.activity = null;
    }

    @Override
    public void toggleCity(City city) {
        // Any toggle counts as a change, even one that adds and then removes the same city.
        this.pristine = false;
        if (this.selectedCities.contains(city)) {
            this.selectedCities.remove(city);
        } else {
            this.selectedCities.add(city);
        }

        // Only the transitions to exactly one or to zero marked cities notify the view. For
        // example, the first tap leads to showEmptyState, tapping the same city again leads to
        // refreshWeather, and a second distinct city notifies nothing.
        if (this.selectedCities.size() == 1) {
            this.callback.showEmptyState();
        } else if(this.selectedCities.size() == 0) {
            this.callback.refreshWeather();
        }
    }

    @Override
    public void openPermissionSettings() {
        ToastUtil.showToast(AppContextHolder.getContext(), ResIds.permissionHint, 1);
        PermissionUtils.openSystemSettings(activity);
    }

    @Override
    public boolean containsCity(String city) {
        // Linear scan by id; the argument must be non-null because equals is called on it, and an
        // empty selection gives false.
        boolean result = false;
        for (City cityInfo:this.selectedCities){
            if (city.equals(cityInfo.getId())){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Leaves edit mode and clears the marks without deleting anything from CityRegistry.
     */
    @Override
    public void resetSelection() {
        this.editing = false;
        this.callback.refreshWeather();
        this.callback.showWeatherTips();
        this.callback.clearSelection();
        this.callback.hideEditor();
        this.pristine = true;
        this.selectedCities.clear();
    }

    @Override
    public void goBack() {
        Analytics.logSimpleEvent(StringUtil.text(""));
        // The list is reloaded before leaving when edit mode is active, but editing itself is not
        // cleared here.
        if (editing) {
            refreshWeather();
        }
        if (this.callback != null) {
            this.callback.goBack();
        }
    }

    @Override
    public void confirm() {
        if (this.callback == null) {
            return;
        }
        // In edit mode, confirm cancels the edit through resetSelection instead of forwarding to
        // the view.
        if (this.editing) {
            Analytics.logErrorEvent(StringUtil.text(""),
                    StringUtil.text(""),
                    null,
                    null,
                    null);
            this.resetSelection();
        } else {
            this.callback.confirm();
        }
    }

    @Override
    public void cancel() {
        if (this.callback != null) {
            this.callback.cancel();
        }
    }

    @Override
    public void startEditing() {
        Analytics.logSimpleEvent(StringUtil.text(""));
        // Edit mode is entered only when a view is still attached, so the flag never turns on
        // after onDestroy.
        if (this.callback != null) {
            this.editing = true;
            this.callback.lockList();
            this.callback.startEditing();
            this.callback.enableListEditing();
        }
    }

    @Override
    public void loadCities() {
        // Adds a default-named city with this fixed id to the registry if CityManager does not
        // already know it.
        CityRegistry.getInstance();
        if (CityManager.getCityById(StringUtil.text("")) == null) {
            City currentCity = new City();
            currentCity.setId(StringUtil.text(""));
            currentCity.setName(this.activity.getResources().getString(ResIds.defaultCityName));
            CityRegistry.getInstance().addCity(currentCity);
        }
        // When shouldShowRationale is false, the user is sent to system settings with a toast
        // instead of opening the picker.
        if (!PermissionUtils.shouldShowRationale(activity)) {
            openPermissionSettings();
        } else {
            LocationService.getInstance().refreshLocation();
            EventLogger.logSimpleEvent(activity,
                    StringUtil.text(""),
                    StringUtil.text(""));
            if (this.callback != null) {
                this.callback.openPicker();
            }
        }
    }

    @Override
    public void updateCity(City city) {
        // Both branches add the city to the registry; only the fixed-id branch also refreshes the
        // location service.
        if (StringUtil.text("").equals(city.getId())) {
            CityRegistry.getInstance().addCity(city);
            LocationService.getInstance().refreshLocation();
            EventLogger.logSimpleEvent(activity,
                    StringUtil.text(""),
                    StringUtil.text(""));
        } else {
            EventLogger.logSimpleEvent(activity,
                    StringUtil.text(""),
                    city.getId());
            CityRegistry.getInstance().addCity(city);
        }
        // Static flag shared through WeatherCityManager, set on every add from either branch.
        WeatherCityManager.cityChanged = true;

        this.callback.openPicker();
    }

    @Override
    public void finishEditing() {
        // With no toggles since entering edit mode, finishing simply navigates back.
        if (this.pristine) {
            this.callback.goBack();
        } else {
            Analytics.logErrorEvent(StringUtil.text(""),
                    StringUtil.text(""),
                    null,
                    null,
                    null);
            this.editing = false;
            this.callback.refreshWeather();
            this.callback.showWeatherTips();
            this.callback.clearSelection();
            this.callback.hideEditor();
            this.pristine = true;
            // Marked cities are removed from the registry before the clear and the reload below,
            // so the rebuilt list no longer contains them.
            for (City city : this.selectedCities) {
                CityRegistry.getInstance().removeCity(city);
            }
            this.selectedCities.clear();
            this.refreshWeather();
        }
    }

    @Override
    public void refreshWeather() {
        CityRegistry.getInstance();
        List<WeatherCityInfo> cities = CityManager.getCityListWithLocation(AppContextHolder.getContext());
        // Weather is attached only when the registry returns a result, so a city with none keeps
        // whatever weather info it already had.
        for (WeatherCityInfo city:cities
             ) {
            City cityInfo = city.getCityInfo();
            WeatherResultBean weather = CityRegistry.getInstance().fetchWeather(cityInfo.getId());
            if (weather != null) {
                city.setWeatherInfo(weather);
            }
        }
        // The logged value is the city count as text, for example "3" for three cities.
        Analytics.logCategoryEvent(StringUtil.text(""),
                null,
                null,
                String.valueOf(cities.size()),
                null);
        if (this.callback != null) {
            this.callback.showCities(cities);
        }
    }
}
