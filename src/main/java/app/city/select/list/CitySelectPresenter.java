/*
 * Drives the city selection screen. It copies the saved weather cities from CityManager into
 * cityInfos, builds a matching list of their ids, and answers questions about the first saved
 * city. The constructor runs refreshCityList, so both lists exist before any query. addCity reads
 * the saved cities again instead of using the copy. It rejects duplicates and a full list, then
 * stores the id in preferences, registers the city with CityRegistry and calls onCityAdded.
 * initLocation makes sure a placeholder city exists, then either opens system settings or restarts
 * location.
 */
package app.city.select.list;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;

import app.weather.home.ResIds;
import app.weather.city.CityManager;
import app.weather.city.CityRegistry;
import app.citycache.LocationService;
import app.analytics.logging.PrefsHelper;
import app.permission.util.DeviceUtils;
import app.permission.util.PermissionUtils;
import app.weather.core.stats.event.CitySearchTracker;
import app.weather.core.base.download.Toasts;
import app.core.base.codec.StringCodec;
import App.base.common.AppContextHolder;

public class CitySelectPresenter implements CitySelectContract {

    public Activity activity;
    public CitySelectCallback callback;
    /**
     * Copy of the saved cities made by refreshCityList. getTitle, getCurrentCity and
     * isCurrentCityMatched treat index 0 as the current city.
     */
    public List<WeatherCityInfo> cityInfos;
    /**
     * Starts as a decoded constant and is overwritten by getTitle with the first saved city's
     * name.
     */
    public String cityName = StringCodec.decode("");
    /**
     * The ids of cityInfos as strings, in the same order, rebuilt on each refresh.
     */
    public List<String> cityIds;

    static {
        StringCodec.decode("");
        StringCodec.decode("");
    }

    public CitySelectPresenter(Activity activity, CitySelectCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Building the lists here keeps containsCityId from meeting a null cityIds list.
        refreshCityList();
    }

    @Override
    public String getTitle() {
        // With no saved cities this returns null and leaves cityName as it was.
        if (cityInfos != null && !cityInfos.isEmpty()) {
            cityName = cityInfos.get(0).getCityInfo().getName();
            return cityName;
        }
        return null;
    }

    @Override
    public City getCurrentCity() {
        if (cityInfos != null && !cityInfos.isEmpty()) {
            return cityInfos.get(0).getCityInfo();
        }
        return null;
    }

    @Override
    public boolean isCurrentCityMatched() {
        // True only when cityName is non-empty, differs from the decoded constant, and still
        // equals the first saved city's name, so a name cached before a refresh can stop matching.
        return cityInfos != null && !cityInfos.isEmpty() && !TextUtils.isEmpty(cityName) && !TextUtils.equals(StringCodec.decode(""), cityName) && cityName.equals(cityInfos.get(0).getCityInfo().getName());
    }

    @Override
    public boolean containsCityId(String cityId) {
        return cityIds.contains(cityId);
    }

    @Override
    public void requestLocation() {
        if (callback != null) {
            callback.showLocating();
        }
    }

    @Override
    public void loadCities() {
        if (callback == null) {
            return;
        }
        List<City> cities = null;
        // Any exception from loading is swallowed, so a failed load reaches showEmpty just like an
        // empty list.
        try {
            cities = CityRegistry.getInstance().loadCities();
        } catch (Exception e) {
        }
        if (cities != null && cities.size() > 0) {
            callback.showCities(cities);
        } else {
            callback.showEmpty();
        }
    }

    @Override
    public void refreshCityList() {
        CityRegistry.getInstance();
        cityInfos = CityManager.getWeatherCityInfos(AppContextHolder.getContext());
        cityIds = new ArrayList<>();
        for (WeatherCityInfo cityInfo : cityInfos) {
            cityIds.add(String.valueOf(cityInfo.getCityInfo().getId()));
        }
    }

    @Override
    public void initLocation() {
        CityRegistry.getInstance();
        // If no city has the decoded id, a placeholder city with that id and the default city name
        // is registered first.
        if (CityManager.getCityById(StringCodec.decode("")) == null) {
            City city = new City();
            city.setId(StringCodec.decode(""));
            city.setName(activity.getResources().getString(ResIds.defaultCityName));
            CityRegistry.getInstance().addCity(city);
        }
        // When DeviceUtils reports the setting off, the load-error toast shows and system settings
        // open; otherwise location restarts, a decoded preference is written, and the callback
        // hears of an added city.
        if (!DeviceUtils.isSettingEnabled(activity)) {
            Toasts.showToast(AppContextHolder.getContext(), ResIds.loadError, 1);
            PermissionUtils.openSystemSettings(activity);
        } else {
            LocationService.getInstance().restart();
            PrefsHelper.putString(activity, StringCodec.decode(""), StringCodec.decode(""));
            if (callback != null) {
                callback.onCityAdded();
            }
        }
    }

    @Override
    public void addCity(City city) {
        if (callback == null) {
            return;
        }
        CityRegistry.getInstance();
        List<WeatherCityInfo> cityInfos = CityManager.getWeatherCityInfos(AppContextHolder.getContext());
        boolean isExists = false;
        for (WeatherCityInfo cityInfo : cityInfos) {
            // isExists is overwritten on each pass, so the break is needed to keep an earlier
            // match.
            isExists = cityInfo.getCityInfo().getId().equals(city.getId());
            if (isExists) {
                break;
            }
        }
        if (isExists) {
            callback.showToast(activity.getResources().getString(ResIds.cityExists));
            return;
        }
        // no more than ten saved cities
        if (cityInfos.size() > 9) {
            callback.showToast(activity.getResources().getString(ResIds.cityLimit));
            return;
        }
        // Only cities named something other than the default placeholder are reported to
        // CitySearchTracker; unreported cities are still saved below.
        if (city != null && !TextUtils.isEmpty(city.getName()) && !TextUtils.equals(city.getName(), activity.getResources().getString(ResIds.defaultCityName))) {
            CitySearchTracker tracker = new CitySearchTracker();
            tracker.setCityId(StringCodec.decode(""));
            tracker.setSource(StringCodec.decode(""));
            tracker.setCityName(city.getName());
            tracker.build().execute();
        }
        // The id goes into preferences before the city is registered, and onCityAdded runs last.
        PrefsHelper.putString(activity, StringCodec.decode(""), city.getId());
        CityRegistry.getInstance().addCity(city);
        callback.onCityAdded();
    }

    @Override
    public String getCityName() {
        return cityName;
    }

    @Override
    public List<WeatherCityInfo> getCityInfos() {
        // Returns the stored list itself, so callers see whatever refreshCityList last put there.
        return cityInfos;
    }

}
