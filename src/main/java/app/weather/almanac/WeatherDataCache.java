/*
 * Front for weather and almanac data with two stores. The two static maps keep per-city results
 * and city info in memory for the process, while the almanac, saved weather and validity checks go
 * to WeatherFileCache files. Network refreshes go through a new WeatherLoader on each call. The
 * maps are static, so every instance sees the same entries, and getInstance only hands callers one
 * shared object.
 */
package app.weather.almanac;

import java.util.HashMap;
import java.util.Map;

import trade.cleanup.matrices.base.bean.weather.AlmanacSite;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.city.CityInfo;

import app.weather.main.util.StringUtil;
import app.analytics.logging.WeatherFileCache;
import app.weather.listener.WeatherResultCallback;
import app.weather.home.feature.network.ConfigHolder;
import app.weather.core.data.loader.WeatherLoader;

/**
 * 天气数据缓存。
 */
public class WeatherDataCache {
    public static WeatherDataCache instance = null;
    public static Map<String, WeatherResultBean> weatherByCity = new HashMap<>();
    public static Map<String, CityInfo> cityInfoByCity = new HashMap<>();

    static {
        StringUtil.decode("");
    }

    /**
     * Created on the first call and returned unchanged afterwards.
     */
    public static WeatherDataCache getInstance() {
        if (instance == null) {
            instance = new WeatherDataCache();
        }
        return instance;
    }

    public WeatherResultBean getWeather(String city) {
        return weatherByCity.get(city);
    }

    public void removeCity(String city) {
        cityInfoByCity.remove(city);
        weatherByCity.remove(city);
    }

    /**
     * The value goes to ConfigHolder as its token; nothing is stored on this object.
     */
    public void setBaseUrl(String baseUrl) {
        getInstance();
        ConfigHolder.setToken(baseUrl);
    }

    /**
     * Reads the saved weather file through WeatherFileCache with the last flag false; the
     * in-memory maps are not consulted.
     */
    public boolean loadFromFile(WeatherResultCallback callback, String city, String district,
            String lat, String lon) {
        return WeatherFileCache.loadCachedWeather(callback, city, district, lat, lon, false);
    }

    public void putWeather(String city, WeatherResultBean bean) {
        if (bean == null) {
            weatherByCity.remove(city);
        }
        weatherByCity.put(city, bean);
    }

    public final void requestCityWeather(WeatherResultCallback callback, CityInfo cityInfo) {
        new WeatherLoader().refreshWeather(callback, cityInfo);
    }

    /**
     * The city's old file is deleted before writing, so each save replaces the previous one for
     * that city id.
     */
    public void saveCityAndWeather(WeatherResultBean bean, CityInfo cityInfo) {
        WeatherFileCache.deleteWeatherFile(cityInfo.getCityId());
        WeatherFileCache.saveWeather(bean, cityInfo);
    }

    public CityInfo getCityInfo(String city) {
        return cityInfoByCity.get(city);
    }

    public void putCityInfo(String city, CityInfo cityInfo) {
        if (cityInfo == null) {
            cityInfoByCity.remove(city);
        }
        cityInfoByCity.put(city, cityInfo);
    }

    /**
     * Same delete-then-save order: the previous almanac file is cleared before the new site is
     * written, and getAlmanacSite reads it back.
     */
    public void setAlmanacSite(AlmanacSite almanacSite) {
        WeatherFileCache.deleteAlmanac();
        WeatherFileCache.saveAlmanac(almanacSite);
    }

    public AlmanacSite getAlmanacSite() {
        return WeatherFileCache.readAlmanac();
    }

    /**
     * Same as requestCityWeather, with the arguments in the other order.
     */
    public void refreshCity(CityInfo cityInfo, WeatherResultCallback listener) {
        requestCityWeather(listener, cityInfo);
    }

    public boolean isCacheValid(String cityId) {
        return WeatherFileCache.isCacheValid(cityId);
    }

    /**
     * Reads from file, unlike getWeather, which reads the in-memory map.
     */
    public WeatherResultBean peekWeather(String city) {
        return WeatherFileCache.readWeather(city);
    }
}
