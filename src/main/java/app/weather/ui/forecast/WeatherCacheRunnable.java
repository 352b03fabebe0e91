package app.weather.ui.forecast;

public class WeatherCacheRunnable implements Runnable{
    public final WeatherLoadRunnable this$1;

    public WeatherCacheRunnable(WeatherLoadRunnable weatherLoadRunnable) {
        this.this$1 = weatherLoadRunnable;
    }

    @Override
    public void run() {
        if (this$1.fragment.adapter != null && WeatherHomeFragment.getCityInfo(this$1.fragment) != null) {
            this$1.fragment.adapter.setData(this$1.bean, this$1.source,
                    WeatherHomeFragment.getCityInfo(this$1.fragment).getCityInfo().getName());
        }
    }
}
