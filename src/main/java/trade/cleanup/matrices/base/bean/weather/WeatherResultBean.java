/*
 * Top of a weather result: the weather itself, its id, location strings, the server time and an
 * almanac entry.
 */
package trade.cleanup.matrices.base.bean.weather;

import java.util.List;

/** Weather API bean (read and written by Gson); field names are the JSON names. */
public class WeatherResultBean implements java.io.Serializable {
    private WeatherBean weather;
    private long weatherid;
    private List<String> location;
    private long server_time;
    private AlmanacSite almanacSite;

    public WeatherBean getWeather() {
        return weather;
    }

    public long getWeatherid() {
        return weatherid;
    }

    /**
     * weatherid and almanacSite can be set after parsing; every other value here comes only from
     * the JSON.
     */
    public void setWeatherid(long weatherid) {
        this.weatherid = weatherid;
    }

    /**
     * The location list is returned as stored and is null when the reply has none.
     */
    public List<String> getLocation() {
        return location;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setAlmanacSite(AlmanacSite almanacSite) {
        this.almanacSite = almanacSite;
    }
}
