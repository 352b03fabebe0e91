/*
 * Takes each delivered weather result and pushes its 24-hour list, together with the current
 * sunrise and sunset strings, into the chart view held in the binding's bottom bar. The binding is
 * fixed at construction, so every result redraws the same view.
 */
package app.init.core.weather;

import app.init.weather.WeatherResultReceiver;
import defPackage.Hour24ChartView;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.AstronomyBean;
import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import app.ui.binding.ListScreenBinding;

/**
 * Redraws the 24-hour chart whenever new weather data is delivered.
 */
public final class HourDataCallback extends WeatherResultReceiver {
    public final ListScreenBinding binding;

    public HourDataCallback(ListScreenBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onResult(WeatherResultBean bean, String provider) {
        ListScreenBinding currentBinding = this.binding;
        // getWeather() and getCurrent() are dereferenced without checks, so only the astronomy
        // object itself is allowed to be null here.
        AstronomyBean astronomy = bean.getWeather().getCurrent().getAstronomy();
        Hour24ChartView hourView = currentBinding.bottomBar;
        List<Hour24WthBean> hours = bean.getWeather().getHour24_wth();

        String value;
        String sunrise;
        // A missing astronomy object and a null sunrise both become an empty string, so the chart
        // never receives null for this argument.
        if (astronomy != null) {
            value = astronomy.getSunrise();
            if (value != null) {
                sunrise = value;
            } else {
                sunrise = "";
            }
        } else {
            sunrise = "";
        }

        // Same fallback as sunrise: no astronomy or a null sunset gives an empty string.
        String sunset;
        if (astronomy != null) {
            value = astronomy.getSunset();
            if (value != null) {
                sunset = value;
            } else {
                sunset = "";
            }
        } else {
            sunset = "";
        }

        // The hour list is passed through unchecked, unlike the two time strings.
        hourView.setHourData(hours, sunrise, sunset);
    }
}
