/*
 * Turns a weather bean into at most one CacheFile. The tip flag gates it, but the alert entries
 * fill it: getAlertText supplies the prefix, which is cached in a static field after the first
 * non-empty result, and a fixed label follows. With the flag off, convert returns an empty list.
 */
package app.weather.sources;

import android.text.TextUtils;

import java.util.ArrayList;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;

import app.weather.model.mapper.Converter;
import app.weather.model.mapper.IndexStyle;
import app.weather.model2.CacheFile;
import app.weather.cache2.WeatherConfigCache;
import app.weather.core.feature.model.defaults.WeatherDefaults;
import App.base.common.AppContextHolder;
import app.init.weather.util.StringDecoder;

public class WeatherTipProvider implements Converter {
    static {
        StringDecoder.decode("");
    }

    public static String cachedPrefix = "";
    public static final String tagLabel = StringDecoder.decode("");

    public boolean isEnabled() {
        return true;
    }

    // Configured text first, the default when the config yields nothing.
    public final String getPrefix() {
        if (TextUtils.isEmpty(cachedPrefix)) {
            cachedPrefix = WeatherConfigCache.getInstance(AppContextHolder.getContext()).getAlertText();
            // getAlertText already falls back to the default name, so the default prefix here
            // applies only when that value is empty too.
            if (TextUtils.isEmpty(cachedPrefix)) {
                cachedPrefix = WeatherDefaults.getDefaultPrefix();
            }
        }
        return cachedPrefix;
    }

    @Override
    public ArrayList<CacheFile> convert(WeatherBean weatherBean) {
        ArrayList<CacheFile> list = new ArrayList<>();
        // If this is the first getInstance call, it builds the cache and loads its config before
        // the tip flag is read.
        if (WeatherConfigCache.getInstance(AppContextHolder.getContext()).isTipEnabled()) {
            String content = getPrefix() + getSuffix(weatherBean);
            list.add(new CacheFile(content, isEnabled(), IndexStyle.TIP.value));
        }
        return list;
    }

    /**
     * The bean is ignored, so every call returns the same label.
     */
    public String getSuffix(WeatherBean weatherBean) {
        return tagLabel;
    }
}
