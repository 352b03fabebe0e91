/*
 * Holds a status string and a list of WeatherDetail entries, both exposed through plain getters.
 */
package app.weather.model;

import java.io.Serializable;
import java.util.List;

public class WeatherResponse implements Serializable {

    public String status;
    public List<WeatherDetail> details;

    public List<WeatherDetail> getDetails() {
        return details;
    }

    public String getStatus() {
        return status;
    }
}
