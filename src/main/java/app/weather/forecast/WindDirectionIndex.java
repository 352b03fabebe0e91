/*
 * Turns a weather bean into up to two cached image paths: a compass direction icon and a
 * wind-strength icon. convert looks for the forecast entry whose relative day label equals the
 * localized today string and takes speed and direction from it, falling back to the current wind
 * reading when none matches. Speed goes through getWindSpeedLevel and getWindSpeedIcon. Direction
 * goes through getWindDirectionIcon and getIconForDegrees, which buckets degrees into eight
 * 45-degree sectors. The direction icon is added only when the forecast list is non-empty.
 */
package app.weather.forecast;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import App.base.common.AppContextHolder;
import app.config.storage.StoragePaths;
import app.weather.home.ResIds;
import app.weather.model.mapper.Converter;
import app.weather.model.mapper.IndexStyle;
import app.weather.model2.CacheFile;
import app.weather.text.WeatherTextUtils;
import app.init.weather.util.StringDecoder;
import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class WindDirectionIndex implements Converter {

    static {
        StringDecoder.decode("");
    }

    public static final String PREFIX = StringDecoder.decode("");
    public static final String ICON_E = StringDecoder.decode("");
    public static final String ICON_W = StringDecoder.decode("");
    public static final String ICON_S = StringDecoder.decode("");
    public static final String ICON_N = StringDecoder.decode("");
    public static final String ICON_SE = StringDecoder.decode("");
    public static final String ICON_SW = StringDecoder.decode("");
    public static final String ICON_NE = StringDecoder.decode("");
    public static final String ICON_NW = StringDecoder.decode("");


    /**
     * 根据风速获取风力等级
     */
    public static int getWindSpeedLevel(float speed) {
        // Maps speed to a level from 0 to 18 using upper bounds checked in ascending order, each
        // inclusive except the first: 0.5 gives 0, 5 gives 1, 12 gives 3 because it passes 11 but
        // not 19, and anything above 220 gives 18. A NaN speed fails every comparison and keeps
        // the initial 0.
        int windLevel = 0;
        if (speed < 1) {
            windLevel = 0;
        } else if (speed <= 5) {
            windLevel = 1;
        } else if (speed <= 11) {
            windLevel = 2;
        } else if (speed <= 19) {
            windLevel = 3;
        } else if (speed <= 28) {
            windLevel = 4;
        } else if (speed <= 38) {
            windLevel = 5;
        } else if (speed <= 49) {
            windLevel = 6;
        } else if (speed <= 61) {
            windLevel = 7;
        } else if (speed <= 74) {
            windLevel = 8;
        } else if (speed <= 88) {
            windLevel = 9;
        } else if (speed <= 102) {
            windLevel = 10;
        } else if (speed <= 117) {
            windLevel = 11;
        } else if (speed <= 133) {
            windLevel = 12;
        } else if (speed <= 149) {
            windLevel = 13;
        } else if (speed <= 166) {
            windLevel = 14;
        } else if (speed <= 183) {
            windLevel = 15;
        } else if (speed <= 201) {
            windLevel = 16;
        } else if (speed <= 220) {
            windLevel = 17;
        } else if (speed > 220) {
            windLevel = 18;
        }
        return windLevel;
    }

    /**
     * Levels 0 to 17 build a name around the level number, so level 5 yields prefix, fixed part,
     * 5, fixed part. Every level above 17 shares one fixed name, and a negative level gives an
     * empty string. Unlike the direction icon, the returned path already includes the base path
     * and PREFIX.
     */
    public String getWindSpeedIcon(int level) {
        String prefix = StoragePaths.getBasePath() + PREFIX;
        if (level >= 0 && level <= 17) {
            return prefix + StringDecoder.decode("") + level + StringDecoder.decode("");
        } else if (level > 17) {
            return prefix + StringDecoder.decode("");
        }
        return "";
    }

    public boolean isCacheable() {
        return true;
    }

    @Override
    public ArrayList<CacheFile> convert(WeatherBean weatherBean) {
        // The direction icon name is relative and gets this prefix here, whereas getWindSpeedIcon
        // builds its own full path.
        String prefix = StoragePaths.getBasePath() + PREFIX;
        ArrayList<CacheFile> imgs = new ArrayList<>();
        float windSpeed = 0;
        List<ForecastBean> forecasts = weatherBean.getForecast();
        if (forecasts != null && forecasts.size() > 0) {

            ForecastBean todayForecast = null;
            // Stops at the first entry whose label matches today; both sides come from the same
            // resource string, so entries are matched by label rather than by comparing dates.
            for (int index = 0; index < forecasts.size(); ++index) {
                ForecastBean curForecast = forecasts.get(index);
                String curTimeStr = WeatherTextUtils.getRelativeDayLabel(AppContextHolder.getContext(), "", curForecast.getDate());
                if (TextUtils.equals(curTimeStr, AppContextHolder.getContext().getResources().getString(ResIds.TODAY))) {
                    todayForecast = curForecast;
                    break;
                }
            }

            // Speed falls back to the current wind when no entry is labelled today, and
            // getWindDirectionIcon applies the same fallback for direction.
            if (todayForecast != null) {
                windSpeed = todayForecast.getWspd();
            } else {
                windSpeed = weatherBean.getCurrent().getWind().getSpeed();
            }

            String dirIcon = getWindDirectionIcon(weatherBean, todayForecast);
            imgs.add(createCacheFile(prefix + dirIcon));

        } else {
            // With no forecasts, only the speed icon is produced, and the current bean and its
            // wind must be present.
            windSpeed = weatherBean.getCurrent().getWind().getSpeed();
        }

        // Always added last, so the list holds either direction then speed, or speed alone.
        imgs.add(createCacheFile(getWindSpeedIcon(getWindSpeedLevel(windSpeed))));

        return imgs;
    }

    /**
     * Both icons share the WIND_DIRECTION style tag and this class's cacheable flag.
     */
    public final CacheFile createCacheFile(String path) {
        return new CacheFile(path, isCacheable(), IndexStyle.WIND_DIRECTION.value);
    }

    /**
     * Values outside 0 to 360 fall back to ICON_E. The int cast truncates, so 22.9 becomes 22 and
     * maps to ICON_N rather than ICON_NE.
     */
    public final String getWindDirectionIcon(WeatherBean weatherBean, ForecastBean todayForecast) {
        float windDir = 0;
        if (todayForecast != null) {
            windDir = todayForecast.getDirection();
        } else {
            windDir = weatherBean.getCurrent().getWind().getDirection();
        }
        if (windDir >= 0 && windDir <= 360) {
            return getIconForDegrees((int) windDir);
        }
        return ICON_E;
    }

    /**
     * 按角度返回八个方位之一的图标名称
     */
    public final String getIconForDegrees(int degrees) {
        // Each sector spans 45 degrees centred on its direction: 45 gives NE, 100 gives E, and 360
        // passes the first test and gives N, just as 0 does.
        if ((degrees) >= (337.5) || (degrees) < (22.5)) {
            return ICON_N;
        } else if ((degrees) >= (22.5) && (degrees) < (67.5)) {
            return ICON_NE;
        } else if ((degrees) >= (67.5) && (degrees) < (112.5)) {
            return ICON_E;
        } else if ((degrees) >= (112.5) && (degrees) < (157.5)) {
            return ICON_SE;
        } else if ((degrees) >= (157.5) && (degrees) < (202.5)) {
            return ICON_S;
        } else if ((degrees) >= (202.5) && (degrees) < (247.5)) {
            return ICON_SW;
        } else if ((degrees) >= (247.5) && (degrees) < (292.5)) {
            return ICON_W;
        } else if ((degrees) >= (292.5) && (degrees) < (337.5)) {
            return ICON_NW;
        } else {
            return ICON_N;
        }
    }


}
