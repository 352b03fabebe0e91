/*
 * Turns a WeatherBean into a VoicePlaylist by running one Converter per IndexStyle constant, in
 * enum order, and joining their CacheFile lists. The current clip is the first item from
 * WeatherDefaultProvider. nightDayMatched records whether tonight's condition index equals
 * tomorrow's daytime one. Today is found by comparing each forecast date's relative-day label with
 * the TODAY string resource, so the result depends on the app context and its language.
 */
package app.weather.model.mapper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

import app.weather.home.ResIds;
import app.analytics.logging.WeatherHelper;
import app.weather.model2.CacheFile;
import app.player.VoicePlaylist;
import app.weather.forecast.AqiIndex;
import app.weather.forecast.DayNightAlertProvider;
import app.weather.forecast.FallbackAlertProvider;
import app.weather.forecast.WindSpeedIndex;
import app.weather.forecast.IndexProvider;
import app.weather.forecast.NightPhaseIndex;
import app.weather.forecast.PlaceholderIndex;
import app.weather.forecast.SunPhaseIndex;
import app.weather.forecast.TemperatureIndex;
import app.weather.forecast.WindDirectionIndex;
import app.weather.sources.WeatherDefaultProvider;
import app.weather.sources.WeatherTextProvider;
import app.weather.sources.WeatherTipProvider;
import app.weather.text.WeatherTextUtils;

import App.base.common.AppContextHolder;

public class WeatherConverter {
    public static VoicePlaylist convert(WeatherBean weatherBean) {
        if (weatherBean == null) {
            return null;
        }
        VoicePlaylist playlist = new VoicePlaylist();
        ArrayList<CacheFile> arrayList = new ArrayList<>();
        IndexStyle[] values = IndexStyle.values();
        if (values != null) {
            for (IndexStyle indexStyle : values) {
                if (indexStyle != null) {
                    // convertByType returns null for a style with no case, and addAll would throw
                    // on it, so every IndexStyle constant needs a converter.
                    arrayList.addAll(convertByType(indexStyle, weatherBean));
                }
            }
        }
        playlist.setCacheFiles(arrayList);
        // WeatherDefaultProvider must return at least one item, or get(0) throws.
        playlist.setCurrent(new WeatherDefaultProvider().convert(weatherBean).get(0));
        playlist.nightDayMatched = isNightDayMatched(weatherBean);
        return playlist;
    }

    /**
     * Each call builds a new converter for the style and returns whatever list that converter
     * produces.
     */
    public static ArrayList<CacheFile> convertByType(IndexStyle indexStyle, WeatherBean weatherBean) {
        ArrayList<CacheFile> list = null;
        Converter converter;
        switch (indexStyle) {
            case TIP:
                converter = new WeatherTipProvider();
                break;
            case BOLD:
                converter = new AqiIndex();
                break;
            case TEXT:
                converter = new WeatherTextProvider();
                break;
            case WIND_DIRECTION:
                converter = new WindDirectionIndex();
                break;
            case DAY_ALERT:
                converter = new DayNightAlertProvider();
                break;
            case NIGHT_PHASE:
                converter = new NightPhaseIndex();
                break;
            case ITALIC:
                converter = new IndexProvider();
                break;
            case PLAIN:
                converter = new PlaceholderIndex();
                break;
            case UNDERLINED:
                converter = new TemperatureIndex();
                break;
            case SUN_PHASE:
                converter = new SunPhaseIndex();
                break;
            case FORECAST_ALERT:
                converter = new FallbackAlertProvider();
                break;
            case WIND_SPEED:
                converter = new WindSpeedIndex();
                break;
            default:
                converter = null;
                break;
        }
        return converter != null ? converter.convert(weatherBean) : list;
    }

    public static boolean isNightDayMatched(WeatherBean weatherBean) {
        List<ForecastBean> forecast = weatherBean.getForecast();
        if (forecast == null || forecast.size() <= 0) {
            return false;
        }
        // If no date matches today, today stays null and the method returns false in every case,
        // whatever the list size.
        int i = 0;
        int todayIndex = 0;
        ForecastBean today = null;
        while (true) {
            if (i >= forecast.size()) {
                break;
            }
            ForecastBean day = forecast.get(i);
            if (TextUtils.equals(WeatherTextUtils.getRelativeDayLabel(AppContextHolder.getContext(), "", day.getDate()), AppContextHolder.getContext().getResources().getString(ResIds.TODAY))) {
                today = day;
                todayIndex = i;
                break;
            }
            i++;
        }
        // There must be an entry after today: with three days and today at index 2, this returns
        // false.
        if (forecast.size() <= todayIndex + 1) {
            return false;
        }
        ForecastBean tomorrow = forecast.get(todayIndex + 1);
        if (today == null || tomorrow == null) {
            return false;
        }
        // Today's night code is compared with tomorrow's day code after both go through
        // lookupConditionIndex. TextUtils.equals treats two null lookups as equal.
        return TextUtils.equals(WeatherHelper.lookupConditionIndex(today.getNight_code()), WeatherHelper.lookupConditionIndex(tomorrow.getDay_code()));
    }
}
