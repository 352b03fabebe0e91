/*
 * One day of the forecast list: date, day and night condition codes, high and low, air index,
 * wind, four life index numbers and sunrise and sunset strings. Gson fills the private fields, so
 * numbers absent from the JSON read 0 and strings read null.
 */
package trade.cleanup.matrices.base.bean.weather;

/** Weather API bean (read and written by Gson); field names are the JSON names. */
public class ForecastBean {
    private String date;
    private String day;
    private String day_code;
    private String night_code;
    private float max;
    private float min;
    private int aqi_index;
    private float wspd;
    private float direction;
    private int life_ultra;
    private int life_car_wash;
    private int life_comfort;
    private int life_cold;

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getDay_code() {
        return day_code;
    }

    public String getNight_code() {
        return night_code;
    }

    public float getMax() {
        return max;
    }

    /**
     * max and min are the only values code can change after parsing; nothing here keeps min at or
     * below max.
     */
    public void setMax(float max) {
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public int getAqi_index() {
        return aqi_index;
    }

    public float getWspd() {
        return wspd;
    }

    public float getDirection() {
        return direction;
    }

    public int getLife_ultra() {
        return life_ultra;
    }

    public int getLife_car_wash() {
        return life_car_wash;
    }

    public int getLife_comfort() {
        return life_comfort;
    }

    public int getLife_cold() {
        return life_cold;
    }
    /**
     * sunrise and sunset are kept as raw text, not parsed times, and are null when absent.
     */
    private String sunrise;
    private String sunset;
    
    public String getSunrise() {
        return sunrise;
    }
    
    public String getSunset() {
        return sunset;
    }
}
