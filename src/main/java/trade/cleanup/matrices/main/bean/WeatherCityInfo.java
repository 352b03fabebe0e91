/*
 * Pairs a saved City with the code of its weather and, once loaded, the weather result.
 */
package trade.cleanup.matrices.main.bean;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

/** A saved city with the city code of its cached weather. */
public class WeatherCityInfo {
    private City cityInfo;
    private long cityCode;
    private WeatherResultBean weatherInfo;

    /**
     * The city and code are fixed here; weatherInfo stays null until setWeatherInfo is called.
     */
    public WeatherCityInfo(City cityInfo, long cityCode) {
        this.cityInfo = cityInfo;
        this.cityCode = cityCode;
    }

    public City getCityInfo() {
        return cityInfo;
    }

    public long getCityCode() {
        return cityCode;
    }

    public WeatherResultBean getWeatherInfo() {
        return weatherInfo;
    }

    public void setWeatherInfo(WeatherResultBean weatherInfo) {
        this.weatherInfo = weatherInfo;
    }
}
