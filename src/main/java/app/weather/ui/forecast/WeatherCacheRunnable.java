/*
 * Main-thread step, posted by the disk-IO load task, that hands the loaded weather result, its
 * source and the current city name to the fragment's card adapter whenever both exist.
 */
package app.weather.ui.forecast;

public class WeatherCacheRunnable implements Runnable{
    public final WeatherLoadRunnable loadTask;

    public WeatherCacheRunnable(WeatherLoadRunnable weatherLoadRunnable) {
        this.loadTask = weatherLoadRunnable;
    }

    @Override
    public void run() {
        if (loadTask.fragment.adapter != null && WeatherHomeFragment.getCityInfo(loadTask.fragment) != null) {
            loadTask.fragment.adapter.setData(loadTask.bean, loadTask.source,
                    WeatherHomeFragment.getCityInfo(loadTask.fragment).getCityInfo().getName());
        }
    }
}
