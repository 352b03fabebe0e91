/*
 * Produces one fixed alert for any weather snapshot without reading its contents. convert joins
 * the base path prefix, PREFIX and the icon from getIcon, then tags the result with the flag from
 * isNight and the FORECAST_ALERT style.
 */
package app.weather.forecast;

import android.annotation.SuppressLint;

import java.util.ArrayList;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;

import app.weather.model2.CacheFile;
import app.weather.core.home.model.config.PathConfig;
import app.weather.model.mapper.Converter;
import app.weather.model.mapper.IndexStyle;
import app.init.weather.util.StringDecoder;

@SuppressLint("LongLogTag")
public class FallbackAlertProvider implements Converter {
    public static final String PREFIX;
    public static final String DEFAULT_ICON;

    static {
        StringDecoder.decode("");
        PREFIX = StringDecoder.decode("");
        DEFAULT_ICON = StringDecoder.decode("");
    }

    /**
     * Overridable hook that fixes the CacheFile flag to true.
     */
    public boolean isNight() {
        return true;
    }

    /**
     * Ignores the bean, so without an override every call yields the same path.
     */
    public String getIcon(WeatherBean bean) {
        return DEFAULT_ICON;
    }

    @Override
    public ArrayList<CacheFile> convert(WeatherBean input) {
        String prefix = PathConfig.getPrefix() + PREFIX;
        ArrayList<CacheFile> result = new ArrayList<>();
        String icon = getIcon(input);
        String path = prefix + icon;
        // The returned list always holds exactly this one entry.
        result.add(new CacheFile(path, isNight(), IndexStyle.FORECAST_ALERT.value));
        return result;
    }
}
