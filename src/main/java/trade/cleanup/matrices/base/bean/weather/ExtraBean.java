/*
 * Extra parts of a weather reply: two description texts, a ForecastBean under last_day and an
 * address.
 */
package trade.cleanup.matrices.base.bean.weather;

/** Weather API bean (read and written by Gson); field names are the JSON names. */
public class ExtraBean {
    private String hourly_desc;
    private String forecast_keypoint;
    /**
     * last_day reuses ForecastBean, so it has the same fields as one forecast day; any part
     * missing from the JSON is null.
     */
    private ForecastBean last_day;
    private LocationAddress address;

    public String getHourly_desc() {
        return hourly_desc;
    }

    public String getForecast_keypoint() {
        return forecast_keypoint;
    }

    public ForecastBean getLast_day() {
        return last_day;
    }

    public LocationAddress getAddress() {
        return address;
    }
}
