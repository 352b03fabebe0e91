/*
 * A process-wide facade over two weather stores: an in-memory WeatherDataCache and the file-backed
 * WeatherFileCache. Reads try memory first and then fall back, either to the file store for city
 * records or to peekWeather for results. requestWeather serves a still-valid cached result through
 * loadFromFile when it can; otherwise it builds a CityInfo from the arguments and hands it to
 * refreshCity with the caller's callback. saveCityInfo writes a city to both stores, while
 * removeCity touches only the file store.
 */
package app.weather.cache;

import android.util.Log;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.city.CityInfo;

import app.init.weather.util.StringDecoder;
import app.weather.almanac.WeatherDataCache;
import app.weather.listener.LogUtils;
import app.weather.listener.WeatherResultCallback;
import app.core.base.weather.logging.LastLocation;
import app.analytics.logging.WeatherFileCache;

import App.base.common.AppContextHolder;

public class WeatherCache {
    public static volatile WeatherCache instance;
    public static final String TAG = StringDecoder.decode("");
    public static final Boolean DEBUG = false;

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static WeatherCache getInstance() {
        if (instance == null) {
            synchronized (WeatherCache.class) {
                if (instance == null) {
                    instance = new WeatherCache();
                }
            }
        }
        return instance;
    }

    public boolean isCacheValid(String cityId) {
        return WeatherDataCache.getInstance().isCacheValid(cityId);
    }

    public CityInfo getCityInfo(String cityId) {
        CityInfo cityInfo = WeatherDataCache.getInstance().getCityInfo(cityId);
        // This can return null when neither the memory store nor the file store knows the city.
        return cityInfo != null ? cityInfo : WeatherFileCache.readCity(cityId);
    }

    /**
     * Only the file entries are deleted; a record put into WeatherDataCache by saveCityInfo is
     * left there.
     */
    public void removeCity(String cityId) {
        WeatherFileCache.deleteCity(cityId);
        WeatherFileCache.deleteWeatherFile(cityId);
    }

    /**
     * The base URL changes only when LogUtils.isNonEmpty accepts it, but the TTL is always
     * written, zero included.
     */
    public void updateConfig(String baseUrl, long cacheTtlSeconds) {
        if (LogUtils.isNonEmpty(baseUrl)) {
            WeatherDataCache.getInstance().setBaseUrl(baseUrl);
        }
        WeatherFileCache.cacheTtlSeconds = cacheTtlSeconds;
    }

    public WeatherResultBean getWeather(String cityId) {
        WeatherResultBean weather = WeatherDataCache.getInstance().getWeather(cityId);
        return weather == null ? WeatherDataCache.getInstance().peekWeather(cityId) : weather;
    }

    public void requestWeather(WeatherResultCallback weatherResultCallback, double lon, double lat, String cityId, boolean forceRefresh, long countyCode, String cityName) {
        if (DEBUG && lon == 0.0d && lat == 0.0d) {
            LastLocation lastLocation = new LastLocation(AppContextHolder.getContext());
            lat = lastLocation.getLatitude();
            lon = lastLocation.getLongitude();
        }
        // Nothing is loaded or refreshed unless LogUtils.checkCallback accepts the callback.
        if (LogUtils.checkCallback(weatherResultCallback)) {
            WeatherDataCache instance = WeatherDataCache.getInstance();
            boolean loadedFromFile = false;
            // With forceRefresh false and a valid cache, loadFromFile gets lon and lat as strings,
            // and success ends the request; otherwise control falls through to refreshCity.
            if (!forceRefresh) {
                if (isCacheValid(cityId)) {
                    loadedFromFile = instance.loadFromFile(weatherResultCallback, cityId, cityName, String.valueOf(lon), String.valueOf(lat));
                }
                if (loadedFromFile) {
                    return;
                }
            }
            CityInfo cityInfo = new CityInfo();
            cityInfo.setCityId(cityId);
            if (DEBUG) {
                Log.d(TAG, StringDecoder.decode("") + lon + StringDecoder.decode("") + lat);
            }
            cityInfo.setLon(lon);
            cityInfo.setLat(lat);
            // The flag is always false here, because a successful file load has already returned.
            cityInfo.setLocalData(loadedFromFile);
            // The city id is used both as the id and as the acid.
            cityInfo.setAcid(cityId);
            cityInfo.setCtcode(countyCode);
            cityInfo.setName(cityName);
            instance.refreshCity(cityInfo, weatherResultCallback);
        }
    }

    public void saveCityInfo(CityInfo cityInfo) {
        WeatherFileCache.saveCity(cityInfo);
        WeatherDataCache.getInstance().putCityInfo(cityInfo.getCityId(), cityInfo);
    }
}
