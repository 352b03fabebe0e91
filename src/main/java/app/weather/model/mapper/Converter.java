/*
 * Contract for turning one WeatherBean into the CacheFile clips it yields.
 */
package app.weather.model.mapper;

import java.util.ArrayList;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;

import app.weather.model2.CacheFile;

public interface Converter {
    ArrayList<CacheFile> convert(WeatherBean weatherBean);
}
