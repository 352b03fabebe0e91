/*
 * Turns a WeatherBean into two bold, enabled CacheFile entries for air quality: a fixed title
 * entry, then an entry naming the AQI band. getCityCodeText picks the AQI value and maps it to one
 * of six level strings. It prefers the forecast entry whose date is labelled as today and
 * otherwise falls back to the current reading. convert puts the clip namespace and PREFIX before
 * both entries' text.
 */
package app.weather.forecast;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

import App.base.common.AppContextHolder;
import app.weather.home.ResIds;
import app.weather.model2.CacheFile;
import app.weather.model.mapper.Converter;
import app.weather.model.mapper.IndexStyle;
import app.weather.core.home.model.storage.ClipNamespace;
import app.weather.text.WeatherTextUtils;
import app.init.weather.util.StringDecoder;

public class AqiIndex implements Converter {

    /**
     * Text fragments and level labels, each set once in the static block below from StringDecoder
     * and then used as suffixes after the namespace and PREFIX.
     */
    public static final String PREFIX;
    public static final String TITLE;
    public static final String LEVEL_GOOD;
    public static final String LEVEL_MODERATE;
    public static final String LEVEL_UNHEALTHY_SENSITIVE;
    public static final String LEVEL_UNHEALTHY;
    public static final String LEVEL_VERY_UNHEALTHY;
    public static final String LEVEL_HAZARDOUS;

    static {
        StringDecoder.decode("");
        PREFIX = StringDecoder.decode("");
        TITLE = StringDecoder.decode("");
        LEVEL_GOOD = StringDecoder.decode("");
        LEVEL_MODERATE = StringDecoder.decode("");
        LEVEL_UNHEALTHY_SENSITIVE = StringDecoder.decode("");
        LEVEL_UNHEALTHY = StringDecoder.decode("");
        LEVEL_VERY_UNHEALTHY = StringDecoder.decode("");
        LEVEL_HAZARDOUS = StringDecoder.decode("");
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * Returns the AQI band label, not a city code. The value comes from today's forecast entry
     * when one exists; otherwise, including when the forecast list is null or empty, it comes from
     * the current AQI reading.
     */
    public String getCityCodeText(WeatherBean weatherBean) {
        int aqi = 0;
        List<ForecastBean> forecastBeans = weatherBean.getForecast();
        if (forecastBeans != null && forecastBeans.size() > 0) {
            ForecastBean todayForecast = null;
            for (int i = 0; i < forecastBeans.size(); i++) {
                ForecastBean bean = forecastBeans.get(i);
                // An entry counts as today when its relative-day label equals the localized TODAY
                // resource string; the loop stops at the first match.
                if (TextUtils.equals(WeatherTextUtils.getRelativeDayLabel(AppContextHolder.getContext(), "", bean.getDate()),
                        AppContextHolder.getContext().getResources().getString(ResIds.TODAY))) {
                    todayForecast = bean;
                    break;
                }
            }
            if (todayForecast != null) {
                aqi = todayForecast.getAqi_index();
            } else {
                aqi = weatherBean.getCurrent().getAqi().getIndex();
            }
        } else {
            aqi = weatherBean.getCurrent().getAqi().getIndex();
        }
        String briefText;
        // Each band's upper bound is inclusive: 50 gives LEVEL_GOOD, 51 to 100 moderate, 101 to
        // 150 unhealthy for sensitive groups, 151 to 200 unhealthy, 201 to 300 very unhealthy, and
        // anything above 300 hazardous. Zero or negative values fall in the first band.
        if (aqi <= 50) {
            briefText = LEVEL_GOOD;
        } else if (aqi <= 100) {
            briefText = LEVEL_MODERATE;
        } else if (aqi <= 150) {
            briefText = LEVEL_UNHEALTHY_SENSITIVE;
        } else if (aqi <= 200) {
            briefText = LEVEL_UNHEALTHY;
        } else if (aqi <= 300) {
            briefText = LEVEL_VERY_UNHEALTHY;
        } else {
            briefText = LEVEL_HAZARDOUS;
        }
        return briefText;
    }

    @Override
    public ArrayList<CacheFile> convert(WeatherBean weatherBean) {
        ArrayList<CacheFile> items = new ArrayList<>();
        String namespace = ClipNamespace.getNamespace();

        // The title entry is added before the level entry, so the returned list always holds
        // exactly these two in this order.
        items.add(
                new CacheFile(namespace + PREFIX + TITLE,
                        isEnabled(),
                        IndexStyle.BOLD.value));
        items.add(
                new CacheFile(namespace + PREFIX + getCityCodeText(weatherBean),
                        isEnabled(),
                        IndexStyle.BOLD.value));

        return items;
    }
}
