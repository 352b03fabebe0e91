/*
 * Produces one plain-styled, enabled CacheFile whose text is PREFIX plus a fixed decoded fragment;
 * the WeatherBean is passed along but never read, so every input yields the same output.
 */
package app.weather.forecast;

import app.weather.model2.CacheFile;
import app.weather.model.mapper.Converter;
import app.weather.model.mapper.IndexStyle;
import app.init.weather.util.StringDecoder;

import java.util.ArrayList;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;

public class PlaceholderIndex implements Converter {

    public static final String PREFIX;

    static {
        StringDecoder.decode("");
        PREFIX = StringDecoder.decode("");
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * Ignores its argument and returns the same decoded fragment on every call.
     */
    public String getCityCodeText(WeatherBean bean) {
        return StringDecoder.decode("");
    }

    @Override
    public ArrayList<CacheFile> convert(WeatherBean inputData) {
        ArrayList<CacheFile> items = new ArrayList<>();
        items.add(
                new CacheFile(PREFIX + getCityCodeText(inputData),
                        isEnabled(),
                        IndexStyle.PLAIN.value));
        return items;
    }
}
