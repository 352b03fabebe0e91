/*
 * Fetches weather for a city over an OkHttp call, parses the JSON reply into a WeatherResultBean,
 * caches it and hands it to a WeatherResultCallback. refreshWeather builds a signed request with
 * buildRequest and passes it to fetchWeather. fetchWeather's enqueued handler logs timing events
 * and either delivers the result or reports a CodedException. If a reply has an empty location
 * entry while permissions are missing, or a failed request had an empty city name, the city is
 * looked up in CityRegistry's database, registered, and requested again 500 ms later. The static
 * state counter, shared by every instance, caps these re-lookups, and handleLocalCityData lets
 * fixed or local cities answer before a failure is reported.
 */
package app.weather.core.data.loader;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.util.Calendar;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.LocationAddress;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.base.BaseModel;
import trade.cleanup.matrices.main.bean.base.DataBean;
import trade.cleanup.matrices.main.bean.city.CityInfo;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.weather.listener.MessageSink;
import app.weather.listener.WeatherResultCallback;
import app.weather.listener.processor.WeatherProcessor;
import app.weather.almanac.WeatherDataCache;
import app.analytics.logging.EventLogger;
import app.analytics.logging.IdGenerator;
import app.analytics.logging.PrefsHelper;
import app.analytics.logging.WeatherFileCache;
import app.analytics.logging.WeatherHelper;
import app.permission.util.PermissionUtils;
import app.weather.home.feature.network.ConfigHolder;
import app.weather.home.feature.network.NetworkCallback;
import app.weather.home.feature.network.RequestSigner;
import app.error.CodedException;
import app.weather.city.CityRegistry;
import app.citycache.CityLoader;
import app.weather.core.text.StringCipher;
import app.weather.core.stats.report.ReportEvent;

import App.base.common.AppContextHolder;

public class WeatherLoader extends WeatherProcessor {
    /**
     * Start time of the most recent fetchWeather call; it is static, so overlapping requests
     * overwrite it, and the once-only timed event measures from the latest start.
     */
    public static long requestStartTime;
    public static final String cacheKey;
    /**
     * Counts city re-lookups: each lookup that schedules a retry raises it by one, and a lookup
     * that finds it at 2 resets it to 0 and fails with 1002 instead. Starting from 0 that allows
     * two retries, then 0→1→2→fail.
     */
    public static int state;
    /**
     * Permissions checked by hasPermission; all of them must be granted for the re-lookup after an
     * empty location to be skipped.
     */
    public static final String[] permissions;

    static {
        StringCipher.decode("");
        cacheKey = StringCipher.decode("");
        state = 0;
        permissions = new String[]{StringCipher.decode(""), StringCipher.decode("")};
    }

    /**
     * Enqueues the call and handles its reply asynchronously. A null cityInfo gives coordinates 0
     * and an empty name for logging only. Error codes used are 1000 for an unparseable body and
     * 1002 for a missing data or result or a failed lookup.
     */
    public final void fetchWeather(Call call, WeatherResultCallback resultCallback, CityInfo cityInfo) {
        // One id per request, so the detailed success or failure events of this call can be
        // matched up.
        final String currentRequestId = IdGenerator.generateId();
        double latitude = cityInfo != null ? cityInfo.getLat() : 0;
        double longitude = cityInfo != null ? cityInfo.getLon() : 0;
        String cityName = cityInfo != null ? cityInfo.getName() : "";
        requestStartTime = System.currentTimeMillis();
        // Only a soft reference is kept, so the pending request does not hold the callback
        // strongly; if it has been collected, get() returns null and that null is passed on to the
        // notify methods.
        SoftReference<WeatherResultCallback> callbackReference = new SoftReference<WeatherResultCallback>(resultCallback);
        final double finalLatitude = latitude;
        final double finalLongitude = longitude;
        final String finalCityName = cityName;
        call.enqueue(new NetworkCallback(new MessageSink() {
            @Override
            public void onSuccess(final String str) {
                WeatherResultCallback weatherResultCallback = callbackReference != null?callbackReference.get():null;
                EventLogger.responseTime = System.currentTimeMillis();
                // Parses into the full generic wrapper type via a TypeToken, because a plain class
                // argument would lose the nested DataBean and WeatherResultBean types.
                final BaseModel<DataBean<WeatherResultBean>> baseModel = getJsonParser(WeatherLoader.this).fromJson(str, new TypeToken<BaseModel<DataBean<WeatherResultBean>>>() {
                }.getType());
                // Each failure branch logs with status 0 and the time since EventLogger.startTime,
                // then lets a fixed or local city answer before reporting the error.
                if (baseModel == null) {
                    EventLogger.logDetailedEvent(currentRequestId, 0, StringCipher.decode(""), System.currentTimeMillis() - EventLogger.startTime, finalLatitude, finalLongitude, finalCityName);
                    // A true return means the callback has already been served or notified, so no
                    // second failure is sent.
                    if (tryHandleLocalCity(WeatherLoader.this, weatherResultCallback, cityInfo)) {
                        return;
                    }
                    CodedException codedException = new CodedException(1000, StringCipher.decode(""));
                    app.analytics.logging.WeatherLoader.notifyFailure(weatherResultCallback, codedException, 2);
                } else if (baseModel.getData() == null || baseModel.getData().getResult() == null) {
                    EventLogger.logDetailedEvent(currentRequestId, 0, StringCipher.decode(""), System.currentTimeMillis() - EventLogger.startTime, finalLatitude, finalLongitude, finalCityName);
                    if (tryHandleLocalCity(WeatherLoader.this, weatherResultCallback, cityInfo)) {
                        return;
                    }
                    CodedException codedException = new CodedException(1002, StringCipher.decode(""));
                    app.analytics.logging.WeatherLoader.notifyFailure(weatherResultCallback, codedException, 2);
                } else {
                    // Set if any entry of the result's location list is an empty string; a null or
                    // empty list leaves it false.
                    boolean hasEmptyLocation = false;
                    List<String> location = (baseModel.getData().getResult().getLocation());
                    if (location != null && location.size() > 0) {
                        for (int i = 0; i < location.size(); i++) {
                            if (location.get(i).isEmpty()) {
                                hasEmptyLocation = true;
                            }
                        }
                    }
                    LocationAddress addressBean;
                    // An empty location entry: look the city up again from the returned address
                    if (hasEmptyLocation && !checkPermission(WeatherLoader.this, AppContextHolder.getContext())) {
                        // At the retry cap the counter is reset and the request fails. Otherwise
                        // the returned address's city name drives a database lookup. A null
                        // anywhere in the result, weather, extra or address chain throws and lands
                        // in the catch below.
                        try {
                            if (getState() == 2) {
                                setState(0);
                                CodedException codedException = new CodedException(1002, StringCipher.decode(""));
                                app.analytics.logging.WeatherLoader.notifyFailure(weatherResultCallback, codedException, 2);
                                return;
                            } else if ((addressBean = baseModel.getData().getResult().getWeather().getExtra().getAddress()) != null) {
                                // Runs asynchronously, so the current reply is still processed and
                                // delivered below; the lookup only adds a later request for the
                                // matched city.
                                CityRegistry.getDatabase().load(addressBean.getCity(), result -> {
                                    List cityList = (List) result;
                                    if (cityList != null && cityList.size() > 0) {
                                        CityInfo cityInfo = toCityInfo(cityList);
                                        City city = convertToCity(cityInfo);
                                        if (city != null) {
                                            PrefsHelper.putString(AppContextHolder.getContext(), StringCipher.decode(""), city.getId());
                                            CityRegistry.getInstance().addCity(city);
                                            Call cityCall = buildRequest(cityInfo);
                                            ReportEvent buildWeatherParams = new ReportEvent();
                                            buildWeatherParams.setAction(StringCipher.decode(""));
                                            buildWeatherParams.setLabel(StringCipher.decode(""));
                                            buildWeatherParams.build().send();
                                            // Raised before the delayed request so that a further
                                            // empty reply sees the updated count.
                                            incrementState();
                                            // The new Handler binds to the current thread's
                                            // Looper, which that thread must have; the retry runs
                                            // 500 ms later through the static requestWeather.
                                            new Handler().postDelayed(() -> requestWeather(WeatherLoader.this, cityCall, weatherResultCallback, cityInfo), 500);
                                        }
                                    } else {
                                        CodedException codedException = new CodedException(1002, StringCipher.decode(""));
                                        app.analytics.logging.WeatherLoader.notifyFailure(weatherResultCallback, codedException, 2);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // Any failure in the lookup setup is reported as 1002 and ends
                            // handling, so the original reply is not delivered.
                            e.printStackTrace();
                            CodedException codedException = new CodedException(1002, StringCipher.decode(""));
                            app.analytics.logging.WeatherLoader.notifyFailure(weatherResultCallback, codedException, 2);
                            return;
                        }
                    }
                    // Only a non-null processed result is stored under the city id;
                    // saveCityAndWeather and the callback still receive a null result.
                    WeatherResultBean result = processResult(baseModel.getData());
                    if (result != null) {
                        WeatherDataCache.getInstance().putWeather(cityInfo.getCityId(), result);
                    }
                    WeatherHelper.logTimeOfDay();
                    WeatherDataCache.getInstance().saveCityAndWeather(result, cityInfo);
                    app.analytics.logging.WeatherLoader.loadWeather(weatherResultCallback, result, cityInfo.getCityId(), 1);
                    // Status 1 marks success, with no message.
                    EventLogger.logDetailedEvent(currentRequestId, 1, null, System.currentTimeMillis() - EventLogger.startTime, finalLatitude, finalLongitude, finalCityName);
                    // trackingEnabled is cleared on first use, so the timed event is sent once,
                    // after whichever request completes first.
                    if (EventLogger.trackingEnabled) {
                        EventLogger.trackingEnabled = false;
                        EventLogger.logTimedEvent(StringCipher.decode(""), "", System.currentTimeMillis() - getRequestStartTime(), String.valueOf(finalLatitude), String.valueOf(finalLongitude), finalCityName);
                    }
                }
            }

            @Override
            public void onError(CodedException codedException) {
                WeatherResultCallback callback2 = callbackReference != null?callbackReference.get():null;
                String cityName = cityInfo.getName();
                // An empty (not null) city name with a callback still reachable switches to a
                // database city search instead of reporting the error.
                if (cityName != null && cityName.isEmpty() && callback2 != null) {
                    searchCity(callback2);
                } else {
                    // Reset the client's running calls and pooled connections for this kind of failure
                    if (codedException.getMessage() != null && codedException.getMessage().contains(StringCipher.decode(""))) {
                        // OkHttp's cancelAll cancels every queued and running call on this client,
                        // including other requests, and evictAll closes the idle pooled
                        // connections, so later calls open fresh ones.
                        httpClientOf(WeatherLoader.this).dispatcher().cancelAll();
                        clientOf(WeatherLoader.this).connectionPool().evictAll();
                    }
                    String errorMessage = TextUtils.isEmpty(codedException.getMessage()) ? StringCipher.decode("") : codedException.getMessage();
                    // Caps long messages before logging: a 1500-character message is cut to its
                    // first 1022 characters.
                    if (errorMessage != null && errorMessage.length() > 1024) {
                        errorMessage = errorMessage.substring(0, 1022);
                    }
                    EventLogger.logDetailedEvent(currentRequestId, 0, errorMessage, System.currentTimeMillis() - EventLogger.startTime, finalLatitude, finalLongitude, cityName);
                    if (EventLogger.trackingEnabled) {
                        EventLogger.trackingEnabled = false;
                        EventLogger.logTimedEvent(StringCipher.decode(""), errorMessage, System.currentTimeMillis() - getRequestStartTime(), String.valueOf(finalLatitude), String.valueOf(finalLongitude), cityName);
                    }
                    // Failures are logged before this check, so a local answer still leaves a
                    // status 0 event in the log.
                    if (tryHandleLocalCity(WeatherLoader.this, callback2, cityInfo)) {
                        return;
                    }
                    app.analytics.logging.WeatherLoader.notifyFailure(callback2, codedException, 2);
                }
            }
        }));
        calls.add(call);
    }
    /**
     * Nothing is requested when callback or cityInfo is null, and the caller gets no notification
     * in that case.
     */
    public void refreshWeather(WeatherResultCallback callback, CityInfo cityInfo) {
        // testMode is cleared here, so the duration and retry count are logged only on the first
        // refresh.
        if (EventLogger.testMode) {
            EventLogger.testMode = false;
            EventLogger.logDuration(System.currentTimeMillis() - EventLogger.startTime, String.valueOf(EventLogger.retryCount));
        }
        if (callback == null || cityInfo == null) {
            return;
        }
        Call call = buildRequest(cityInfo);
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        fetchWeather(call, callback, cityInfo);
    }
    /**
     * Builds but does not execute the call; the URL is produced by RequestSigner from the config
     * token plus a fixed suffix and the city.
     */
    public final Call buildRequest(CityInfo cityInfo) {
        Request.Builder builder = new Request.Builder();
        builder.url(RequestSigner.buildSignedUrl(ConfigHolder.getToken() + StringCipher.decode(""), null, null, cityInfo));
        return getClient().newCall(builder.build());
    }
    /**
     * Below Android M runtime permissions are granted at install, so this returns true; from M on
     * it returns whether all listed permissions are held.
     */
    public final boolean hasPermission(Context context) {
        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.hasAllPermissions(context, permissions));
    }
    /**
     * Coordinates become decimal strings, for example lat 31.23 becomes "31.23". A null cityInfo
     * throws inside the try, so null is returned.
     */
    public final City convertToCity(CityInfo cityInfo) {
        try {
            City city = new City();
            city.setLat(String.valueOf(cityInfo.getLat()));
            city.setLng(String.valueOf(cityInfo.getLon()));
            city.setId(cityInfo.getCityId());
            city.setName(cityInfo.getName());
            return city;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Uses only the first city of the list and parses its string coordinates, for example "121.47"
     * becomes 121.47. An empty list or unparseable coordinate returns null. The city id fills both
     * cityId and acid, and localData is set false.
     */
    public final CityInfo toCityInfo(List<City> cityList) {
        try {
            City city = cityList.get(0);
            CityInfo cityInfo = new CityInfo();
            cityInfo.setCityId(city.getId());
            cityInfo.setLon(Double.parseDouble(city.getLng()));
            cityInfo.setLat(Double.parseDouble(city.getLat()));
            cityInfo.setLocalData(false);
            cityInfo.setAcid(city.getId());
            cityInfo.setCtcode(city.getCode_coun());
            cityInfo.setName(city.getName());
            return cityInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static long getRequestStartTime() {
        return requestStartTime;
    }
    /**
     * Post-increment: returns the count before adding one.
     */
    public static int incrementState() {
        return state++;
    }
    public static void requestWeather(WeatherLoader loader, Call call, WeatherResultCallback resultCallback, CityInfo cityInfo) {
        loader.fetchWeather(call, resultCallback, cityInfo);
    }
    public static int getState() {
        return state;
    }
    public static int setState(int newState) {
        state = newState;
        return newState;
    }
    /**
     * Static accessors that forward to instance members, used by the anonymous callbacks with
     * WeatherLoader.this.
     */
    public static Gson getJsonParser(WeatherLoader loader) {
        return loader.gson;
    }
    public static OkHttpClient httpClientOf(WeatherLoader loader) {
        return loader.getClient();
    }
    public static OkHttpClient clientOf(WeatherLoader loader) {
        return loader.getClient();
    }
    public static boolean checkPermission(WeatherLoader loader, Context context) {
        return loader.hasPermission(context);
    }
    public static Call createCall(WeatherLoader loader, CityInfo cityInfo) {
        return loader.buildRequest(cityInfo);
    }
    public static boolean tryHandleLocalCity(WeatherLoader loader, WeatherResultCallback callback, CityInfo cityInfo) {
        return loader.handleLocalCityData(callback, cityInfo);
    }
    public static CityInfo cityInfoFrom(WeatherLoader loader, List cityList) {
        return loader.toCityInfo(cityList);
    }
    public static WeatherResultBean resultFrom(WeatherLoader loader, DataBean dataBean) {
        return loader.processResult(dataBean);
    }
    public static void startCitySearch(WeatherLoader loader, WeatherResultCallback callback) {
        loader.searchCity(callback);
    }
    public static City cityFrom(WeatherLoader loader, CityInfo cityInfo) {
        return loader.convertToCity(cityInfo);
    }
    /**
     * Recovers from a reply for a city with an empty name by loading a city keyed by cacheKey,
     * registering it and requesting its weather again; it follows the same retry cap as
     * fetchWeather.
     */
    public final void searchCity(final WeatherResultCallback callback) {
        try {
            if (state == 2) {
                state = 0;
                CodedException codedException = new CodedException(1002, StringCipher.decode(""));
                app.analytics.logging.WeatherLoader.notifyFailure(callback, codedException, 2);
                return;
            }
            // The callback runs later; failures inside it are not covered by this try, and an
            // empty result is reported separately as 1002.
            CityRegistry.getDatabase().load(cacheKey, new CityLoader.CityCallback() {
                @Override
                public void onResult(Object result) {
                    List cityList = (List) result;
                    if (cityList != null && cityList.size() > 0) {
                        CityInfo cityInfo = toCityInfo(cityList);
                        City city = convertToCity(cityInfo);
                        if (city != null) {
                            // The chosen city id is stored in preferences and the city registered
                            // before the new request is built, so the repeated request sees it in
                            // the registry.
                            PrefsHelper.putString(AppContextHolder.getContext(), StringCipher.decode(""), city.getId());
                            CityRegistry.getInstance().addCity(city);
                            ReportEvent buildWeatherParams = new ReportEvent();
                            buildWeatherParams.setAction(StringCipher.decode(""));
                            buildWeatherParams.setLabel(StringCipher.decode(""));
                            buildWeatherParams.build().send();
                            Call cityCall = buildRequest(cityInfo);
                            incrementState();
                            new Handler().postDelayed(() -> requestWeather(WeatherLoader.this, cityCall, callback, cityInfo), 500);
                        }
                    } else {
                        CodedException codedException = new CodedException(1002, StringCipher.decode(""));
                        app.analytics.logging.WeatherLoader.notifyFailure(callback, codedException, 2);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CodedException codedException = new CodedException(1002, StringCipher.decode(""));
            app.analytics.logging.WeatherLoader.notifyFailure(callback, codedException, 2);
        }
    }
    /**
     * Returns true when the callback has been handled here and the caller must stop, and false
     * when the caller should report its own failure; a null cityInfo always returns false.
     */
    public final boolean handleLocalCityData(WeatherResultCallback callback, CityInfo cityInfo) {
        if (cityInfo == null) {
            return false;
        }
        // One fixed city id is answered from the file cache, and that load's own return value
        // decides whether the caller stops.
        if (StringCipher.decode("").equals(cityInfo.getCityId())) {
            return WeatherFileCache.loadCachedWeather(callback, cityInfo.getCityId(), cityInfo.getName(), String.valueOf(cityInfo.getLon()), String.valueOf(cityInfo.getLat()), true);
        }
        // Local-data cities are not retried over the network; they fail with 1012 and count as
        // handled.
        if (cityInfo.isLocalData()) {
            CodedException codedException = new CodedException(1012, StringCipher.decode(""));
            app.analytics.logging.WeatherLoader.notifyFailure(callback, codedException, 2);
            return true;
        }
        return false;
    }
}
