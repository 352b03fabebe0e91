/*
 * Current conditions of a reply: condition code, temperature, high and low, pressure and a
 * description, plus nested astronomy, air quality, wind and atmosphere beans. Numbers missing from
 * the JSON read 0, so zero degrees and an absent value look alike; nested beans are null when
 * absent.
 */
package trade.cleanup.matrices.base.bean.weather;

/** Weather API bean (read and written by Gson); field names are the JSON names. */
public class WeatherCurrentBean {
    private String code;
    private float temp;
    private float max;
    private float min;
    private float pressure;
    private String dailyDesc;
    private AstronomyBean astronomy;
    private AqiBean aqi;
    private WindBean wind;
    private AtmosphereBean atmosphere;

    public String getCode() {
        return code;
    }

    public float getTemp() {
        return temp;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getPressure() {
        return pressure;
    }

    public String getDailyDesc() {
        return dailyDesc;
    }

    /**
     * dailyDesc is the one value here that code may replace after parsing.
     */
    public void setDailyDesc(String dailyDesc) {
        this.dailyDesc = dailyDesc;
    }

    public AstronomyBean getAstronomy() {
        return astronomy;
    }

    public AqiBean getAqi() {
        return aqi;
    }

    public WindBean getWind() {
        return wind;
    }

    public AtmosphereBean getAtmosphere() {
        return atmosphere;
    }
}
