/*
 * Keeps an in-memory list of weather cities and a selected index, and reports changes to one
 * WeatherListener. loadCityList reads the saved cities on a bolts background task, inserts a
 * location-based placeholder city when none exist, and resolves the saved selection by id. It then
 * refills cityList on the main thread and calls onCityListUpdated. selectCity saves the chosen
 * city's id in the background, checks location permission and the device setting where needed, and
 * dispatches a status code on the main thread. updateWeather and notifyNoWeather share weatherCode
 * to choose between an icon, an empty state and a transition callback.
 */
package app.weather.city;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherCurrentBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;

import app.weather.home.ResIds;
import app.analytics.logging.EventLogger;
import app.analytics.logging.PrefsHelper;
import app.citycache.LocationService;
import app.weather.text.WeatherTextUtils;
import app.permission.util.PermissionUtils;
import app.permission.util.DeviceUtils;
import app.main.lib.util.JavaPlayUtils;
import App.base.common.AppContextHolder;
import bolts.Continuation;
import bolts.Task;

/**
 * 城市/天气数据加载辅助类。
 *
 * 提供获取城市列表、设置选中城市、获取选中城市以及异步加载城市等方法。
 */
public class WeatherCityManager {



    /**
     * Receives every event from the manager; callbacks triggered from background tasks are posted
     * to the main looper before delivery, and each event is dropped while no listener is set.
     */
    public interface WeatherListener {
        void onCityListUpdated(int index, List<WeatherCityInfo> cities);
        void onCityListReady();
        void onLocationPermissionMissing();
        void onLocationSettingOff();
        void onWeatherCodeChanged(int previousCode, int currentCode);
        void setWeatherIcon(int iconRes);
        void onEmptyState(int iconRes);
        void onWeatherLoaded(WeatherResultBean result);
    }

    /**
     * findSelectedCity reads the selected city id under cityPrefKey; locationPrefKey holds a
     * first-run flag that defaults to true and is cleared by requestLocationAndLoad.
     */
    public static final String cityPrefKey = JavaPlayUtils.decode("");
    public static final String locationPrefKey = JavaPlayUtils.decode("");

    static {
        JavaPlayUtils.decode("");
    }

    /**
     * checkLocationPermission requires both of these permissions together on API 23 and later.
     */
    public static final String[] locationPermissions = {JavaPlayUtils.decode(""), JavaPlayUtils.decode("")};

    /**
     * A value of -1 means no weather state has been shown yet; notifyNoWeather and the first
     * successful updateWeather replace it with the current day-kind id.
     */
    public int weatherCode = -1;
    /**
     * selectCity sets this before any range check, so it can exceed the list size; deliverWeather
     * and ensureDefaultCity bounds-check it before use.
     */
    public int selectedIndex = 0;
    /**
     * loadCityList clears and refills this list in place, so a reference from getCities stays
     * current; initCityList replaces it with a new instance instead.
     */
    public List<WeatherCityInfo> cityList;
    public WeatherListener listener;
    public Handler mainHandler;
    public static boolean cityChanged = false;
    public Context context;

    /**
     * Carries the loaded list and the resolved selection from the background step to the
     * continuation.
     */
    public static class LoadResult {
        public List<WeatherCityInfo> cities;
        public int index;
    }

    public WeatherCityManager(Context context) {
        // Continuations run on the background executor, so their list updates and status callbacks
        // are posted through this main-looper handler.
        mainHandler = new Handler(Looper.getMainLooper());
        if (this.context == null) {
            // prefer the application context
            this.context = (context instanceof Application) ? context : context.getApplicationContext();
        }
        cityList = new ArrayList<>();
    }

    public WeatherCityManager setListener(WeatherListener l) {
        this.listener = l;
        return this;
    }

    /**
     * The update flag controls whether a placeholder created for an empty list is also registered
     * in CityRegistry or kept only in memory. The call returns at once, and the result arrives
     * through onCityListUpdated.
     */
    public WeatherCityManager loadCityList(final boolean update) {
        Task.callInBackground(new Callable<LoadResult>() {
            @Override
            public LoadResult call() {
                CityRegistry.getInstance();
                List<WeatherCityInfo> list = CityManager.getWeatherCityInfos(AppContextHolder.getContext());
                if (list == null) list = new ArrayList<>();
                LoadResult r = new LoadResult();
                // With no saved cities, a single placeholder is built from the current location
                // fix, with a save time of 0.
                if (list.size() <= 0) {
                    City c = new City();
                    c.setId(JavaPlayUtils.decode(""));
                    fillCityInfo(c);
                    if (update) CityRegistry.getInstance().addCity(c);
                    list.add(new WeatherCityInfo(c, 0L));
                }

                // A saved id other than the decoded default is searched for by id; for example, a
                // match on the third entry gives index 2. If nothing matches, the preference is
                // reset and the index stays 0.
                String selectId = PrefsHelper.getString(context, JavaPlayUtils.decode(""), JavaPlayUtils.decode(""));
                int index = 0;
                if (!JavaPlayUtils.decode("").equals(selectId)) {
                    int found = -1;
                    for (int i = 0; i < list.size(); i++) {
                        if (selectId.equals(list.get(i).getCityInfo().getId())) { found = i; break; }
                    }
                    if (found == -1) {
                        PrefsHelper.putString(context, JavaPlayUtils.decode(""), JavaPlayUtils.decode(""));
                    } else { index = found; }
                } else {
                    // When the selection is the default, the first city's fields are refreshed
                    // from the latest location fix.
                    City firstCity = list.get(0).getCityInfo();
                    fillCityInfo(firstCity);
                }
                r.index = index; r.cities = list; return r;
            }
        }).continueWith(new Continuation<LoadResult, LoadResult>() {
            @Override
            public LoadResult then(Task<LoadResult> task) {
                final LoadResult r = task.getResult();
                // Both paths refill the existing list rather than replacing it, so callers holding
                // getCities keep seeing current data.
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    cityList.clear(); cityList.addAll(r.cities); notifyCityListChanged(r.index, cityList);
                } else {
                    mainHandler.post(new Runnable() { @Override public void run() { cityList.clear(); cityList.addAll(r.cities); notifyCityListChanged(r.index, cityList); } });
                }
                return r;
            }
        }, Task.BACKGROUND_EXECUTOR);
        return this;
    }

    public WeatherCityManager requestLocationAndLoad() {
        // The flag defaults to true, so only the first call on a fresh install runs initCityList;
        // the flag is cleared before init, so later calls do nothing.
        boolean needRequest = PrefsHelper.getBoolean(context, locationPrefKey, true);
        if (needRequest) {
            PrefsHelper.putBoolean(context, locationPrefKey, false);
            initCityList();
        }
        return this;
    }

    /**
     * If the first entry carries the placeholder id, it is refreshed and registered. If the list
     * is empty, a placeholder labelled as the current location is registered but not added to
     * cityList. If the selected entry is the placeholder, the list is then reloaded without
     * registering it again.
     */
    public WeatherCityManager ensureDefaultCity() {
        City city;
        if (cityList != null && cityList.size() > 0) {
            city = cityList.get(0).getCityInfo();
            if (JavaPlayUtils.decode("").equals(city.getId())) {
                fillCityInfo(city);
                CityRegistry.getInstance().addCity(city);
            }
        } else {
            city = new City();
            city.setId(JavaPlayUtils.decode(""));
            city.setName(context.getResources().getString(ResIds.CURRENT_LOCATION));
            fillCityInfo(city);
            CityRegistry.getInstance().addCity(city);
        }
        if (cityList.size() > selectedIndex) {
            City selected = cityList.get(selectedIndex).getCityInfo();
            if (JavaPlayUtils.decode("").equals(selected.getId())) loadCityList(false);
        }
        return this;
    }

    /**
     * The background result is 0 when no action is needed, 1 when location permission is missing
     * and 2 when the device setting is off. The method returns before this work finishes.
     */
    public WeatherCityManager selectCity(final int index) {
        selectedIndex = index;
        Task.callInBackground(new Callable<Integer>() {
            @Override
            public Integer call() {
                // 0: 正常，1: 缺少权限，2: 设置未开启
                int result = 0;
                // An index out of range skips saving and analytics but still runs the location
                // check.
                if (cityList != null && cityList.size() > index) {
                    WeatherCityInfo city = cityList.get(index);
                    City cityProfile = city.getCityInfo();
                    String code = cityProfile.getId();
                    String cityName = "";
                    if (city != null && cityProfile != null) { cityName = cityProfile.getName(); }
                    // Analytics are sent only for named cities, skipping blank names and the
                    // generic current-location label; index 0 uses a fixed action, and other
                    // indexes use the index as text.
                    if (!(TextUtils.isEmpty(cityName) || TextUtils.equals(cityName, context.getResources().getString(ResIds.CURRENT_LOCATION)))) {
                        String category = JavaPlayUtils.decode(index == 0 ? "" : "");
                        String action = index == 0 ? JavaPlayUtils.decode("") : String.valueOf(index);
                        EventLogger.trackCategoryEvent(category, action, cityName, JavaPlayUtils.decode(""));
                    }
                    PrefsHelper.putString(context, JavaPlayUtils.decode(""), code);
                    // The check runs only for the placeholder id and only when the stored flag,
                    // which defaults to false, is set. Permission is tested first, so status 1
                    // takes priority over 2.
                    if (JavaPlayUtils.decode("").equals(code)) {
                        boolean gpsRequired = PrefsHelper.getBoolean(context, JavaPlayUtils.decode(""), false);
                        if (gpsRequired) {
                            if (!checkLocationPermission(context)) result = 1;
                            else if (!DeviceUtils.isSettingEnabled(context)) result = 2;
                        }
                    }
                } else {
                    boolean gpsRequired = PrefsHelper.getBoolean(context, JavaPlayUtils.decode(""), false);
                    if (gpsRequired) {
                        if (!checkLocationPermission(context)) result = 1;
                        else if (!DeviceUtils.isSettingEnabled(context)) result = 2;
                    }
                }
                return result;
            }
        }).continueWith(new Continuation<Integer, Object>() {
            @Override
            public Object then(Task<Integer> task) {
                // Status 0 produces no callback; see dispatchListenerEvent.
                final int status = task.getResult();
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) mainHandler.post(new Runnable() { @Override public void run() { dispatchListenerEvent(status); } });
                else dispatchListenerEvent(status);
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR);
        return this;
    }

    /**
     * A missing result, weather or current block falls back to notifyNoWeather. Otherwise the icon
     * comes from the current weather code.
     */
    public void updateWeather(WeatherResultBean result) {
        if (listener == null) return;
        if (result == null) { notifyNoWeather(); return; }
        WeatherBean weather = result.getWeather();
        if (weather == null) { notifyNoWeather(); return; }
        WeatherCurrentBean current = weather.getCurrent();
        if (current == null) { notifyNoWeather(); return; }
        // Only the first successful update seeds weatherCode; later successes leave it unchanged.
        if (weatherCode == -1) weatherCode = WeatherTextUtils.getDayKindId();
        int iconRes = WeatherTextUtils.getCodeIconId(current.getCode());
        listener.setWeatherIcon(iconRes);
    }

    /**
     * Drops a result whose code differs from the selected city's id, so a late response for a
     * previously selected city never reaches the listener. The code must not be null, since equals
     * is called on it.
     */
    public void deliverWeather(String code, WeatherResultBean result) {
        if (cityList == null || cityList.size() <= selectedIndex) return;
        City city = cityList.get(selectedIndex).getCityInfo();
        if (city == null) return;
        if (!code.equals(city.getId())) return;
        if (listener != null) listener.onWeatherLoaded(result);
    }

    public List<WeatherCityInfo> getCities() { return cityList; }

    /**
     * 更新城市列表。
     */
    public WeatherCityManager refreshCityList() {
        // Reloads only after requestLocationAndLoad has cleared the first-run flag; until then,
        // that method handles the first load.
        boolean update = PrefsHelper.getBoolean(context, locationPrefKey, true);
        if (!update) loadCityList(false);
        return this;
    }

    /**
     * 获取选中城市。
     */
    public WeatherCityInfo findSelectedCity() {
        // Returns null when a saved id is not in the list. The default branch takes the first
        // entry, so it needs a non-empty cityList.
        String id = PrefsHelper.getString(context, cityPrefKey, JavaPlayUtils.decode(""));
        WeatherCityInfo selected = null;
        if (!JavaPlayUtils.decode("").equals(id) && !JavaPlayUtils.decode("").equals(id)) {
            for (WeatherCityInfo cityInfo : cityList) {
                City city = cityInfo.getCityInfo(); if (id.equals(city.getId())) { selected = cityInfo; break; }
            }
            if (selected == null) return null;
        } else {
            selected = cityList.get(0);
        }
        return selected;
    }

    /* ================= 辅助方法 ================= */

    public final void initCityList() {
        // With permission, the list loads asynchronously and registers any placeholder. Without
        // permission, a one-entry placeholder list is published synchronously and onCityListReady
        // fires, which happens only in this branch.
        if (checkLocationPermission(context)) {
            loadCityList(true);
        } else {
            cityList = new ArrayList<>();
            City tempCity = new City();
            tempCity.setId(JavaPlayUtils.decode(""));
            tempCity.setName(context.getResources().getString(ResIds.CURRENT_LOCATION));
            fillCityInfo(tempCity);
            WeatherCityInfo info = new WeatherCityInfo(tempCity, 0L);
            cityList.add(info);
            notifyCityListChanged(0, cityList);
            if (listener != null) listener.onCityListReady();
        }
    }

    /**
     * Without a location fix, only the name is set, to the current-location label. With a fix,
     * coordinates are stored as strings, and the name from addrStr is replaced by the district
     * part and street part joined by a space when either is non-empty. District falls back to city
     * and then province; street falls back to town. A non-numeric adCode is logged and ignored.
     */
    public final void fillCityInfo(City c) {
        LocationService.LocationInfo info = LocationService.getInstance().getLocationInfo();
        if (info != null) {
            c.setLng(String.valueOf(info.longitude));
            c.setLat(String.valueOf(info.latitude));
            c.setName(info.addrStr);
            try {
                if (!TextUtils.isEmpty(info.adCode)) c.setCode_coun(Long.valueOf(info.adCode));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            String district;
            if (!TextUtils.isEmpty(info.district)) district = info.district;
            else if (!TextUtils.isEmpty(info.city)) district = info.city;
            else if(!TextUtils.isEmpty(info.province)) district = info.province;
            else district = "";

            String street;
            if (!TextUtils.isEmpty(info.street)) street = info.street;
            else if(!TextUtils.isEmpty(info.town)) street = info.town;
            else street = "";
            if (!TextUtils.isEmpty(district) || !TextUtils.isEmpty(street)) c.setName(district + " " + street);
            try {
                if (!TextUtils.isEmpty(info.adCode)) c.setCode_coun(Long.valueOf(info.adCode));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            c.setName(context.getResources().getString(ResIds.CURRENT_LOCATION));
        }
    }

    public final boolean checkLocationPermission(Context context) {
        // Below API 23, permissions are granted at install, so this always returns true there.
        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.hasAllPermissions(context, locationPermissions));
    }

    public final void dispatchListenerEvent(int status) {
        // Status 0, or any other value, is ignored.
        if (status == 1 && listener != null) listener.onLocationPermissionMissing();
        if (status == 2 && listener != null) listener.onLocationSettingOff();
    }

    public final void notifyCityListChanged(int index, List<WeatherCityInfo> cityInfos) { if (listener != null) listener.onCityListUpdated(index, cityInfos); }

    /**
     * With an earlier code recorded, the listener gets the change from it to the current day-kind
     * id. Otherwise it gets the empty state and a day-kind icon, and either way the new id is
     * stored. Callers must ensure a listener is set, as updateWeather does.
     */
    public final void notifyNoWeather() {
        if (weatherCode != -1) { listener.onWeatherCodeChanged(weatherCode, WeatherTextUtils.getDayKindId()); }
        else { listener.onEmptyState(WeatherTextUtils.getDayPeriodColorId()); listener.setWeatherIcon(WeatherTextUtils.getDayKindId()); }
        weatherCode = WeatherTextUtils.getDayKindId();
    }

    public void onLoadStarted() { }
}
