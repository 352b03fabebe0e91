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

    public boolean hasCity(String str) {
        return WeatherDataCache.getInstance().hasAlmanacFor(str);
    }

    public CityInfo getCityInfo(String str) {
        CityInfo cityInfo = WeatherDataCache.getInstance().getCityInfo(str);
        return cityInfo != null ? cityInfo : WeatherFileCache.readCity(str);
    }

    public void removeCity(String str) {
        WeatherFileCache.deleteWeather(str);
        WeatherFileCache.deleteWeatherFile(str);
    }

    public void updateCityCode(String str, long j) {
        if (LogUtils.isNonEmpty(str)) {
            WeatherDataCache.getInstance().invalidate(str);
        }
        WeatherFileCache.cacheTtlSeconds = j;
    }

    public WeatherResultBean getWeather(String str) {
        WeatherResultBean weather = WeatherDataCache.getInstance().getWeather(str);
        return weather == null ? WeatherDataCache.getInstance().peekWeather(str) : weather;
    }

    public void requestWeather(WeatherResultCallback weatherResultCallback, double d, double d2, String str, boolean z, long j, String str2) {
        if (DEBUG && d == 0.0d && d2 == 0.0d) {
            LastLocation lastLocation = new LastLocation(AppContextHolder.getContext());
            d2 = lastLocation.getLatitude();
            d = lastLocation.getLongitude();
        }
        if (LogUtils.checkCallback(weatherResultCallback)) {
            WeatherDataCache instance = WeatherDataCache.getInstance();
            boolean z2 = false;
            if (!z) {
                double d4 = d2;
                double d5 = d;
                if (hasCity(str)) {
                    z2 = instance.loadFromFile(weatherResultCallback, str, str2, String.valueOf(d5), String.valueOf(d4));
                }
                if (z2) {
                    return;
                }
            }
            CityInfo cityInfo = new CityInfo();
            cityInfo.setCityId(str);
            if (DEBUG) {
                Log.d(TAG, StringDecoder.decode("") + d + StringDecoder.decode("") + d2);
            }
            cityInfo.setLon(d);
            cityInfo.setLat(d2);
            cityInfo.setLocalData(z2);
            cityInfo.setAcid(str);
            cityInfo.setCtcode(j);
            cityInfo.setName(str2);
            instance.refreshCity(cityInfo, weatherResultCallback);
        }
    }

    public void saveCityInfo(CityInfo cityInfo) {
        WeatherFileCache.saveCity(cityInfo);
        WeatherDataCache.getInstance().putCityInfo(cityInfo.getCityId(), cityInfo);
    }
}
