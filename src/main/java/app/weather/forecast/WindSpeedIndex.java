/*
 * Produces one CacheFile whose path is the storage base path plus the fixed name from getPhase,
 * which ignores the weather bean. Unlike the sun-phase and wind-direction converters, it adds no
 * PREFIX and marks the file as not cacheable.
 */
package app.weather.forecast;

import java.util.ArrayList;

import app.config.storage.StoragePaths;
import app.weather.model.mapper.Converter;
import app.weather.model.mapper.IndexStyle;
import app.weather.model2.CacheFile;
import app.init.weather.util.StringDecoder;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class WindSpeedIndex implements Converter {

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public ArrayList<CacheFile> convert(WeatherBean weatherBean) {
        ArrayList<CacheFile> imgs = new ArrayList<>();
        String prefix = StoragePaths.getBasePath() + getPhase(weatherBean);
        imgs.add(new CacheFile(prefix, isCacheable(), IndexStyle.WIND_SPEED.value));
        return imgs;
    }

    public boolean isCacheable() {
        return false;
    }

    public String getPhase(WeatherBean weatherBean) {
        return StringDecoder.decode("");

    }


}
