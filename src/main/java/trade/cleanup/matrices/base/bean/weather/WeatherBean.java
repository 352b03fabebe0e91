/*
 * Root of one city's weather: current conditions, hourly list, daily forecast list, extras and
 * minutely data, each filled by Gson and null when missing from the reply.
 */
package trade.cleanup.matrices.base.bean.weather;

import java.util.List;

/** Weather API bean (read and written by Gson); field names are the JSON names. */
public class WeatherBean {
    private long cityCode;
    private WeatherCurrentBean current;
    private List<Hour24WthBean> hour24_wth;
    private List<ForecastBean> forecast;
    private ExtraBean extra;
    private MinutelyBean minutely;

    public long getCityCode() {
        return cityCode;
    }

    /**
     * The only setter here: cityCode can be overwritten after parsing, replacing the value from
     * the JSON.
     */
    public void setCityCode(long cityCode) {
        this.cityCode = cityCode;
    }

    public WeatherCurrentBean getCurrent() {
        return current;
    }

    /**
     * The lists are returned as stored, so a change made by a caller shows in this bean.
     */
    public List<Hour24WthBean> getHour24_wth() {
        return hour24_wth;
    }

    public List<ForecastBean> getForecast() {
        return forecast;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public MinutelyBean getMinutely() {
        return minutely;
    }
}
