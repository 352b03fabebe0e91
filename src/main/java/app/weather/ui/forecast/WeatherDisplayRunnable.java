package app.weather.ui.forecast;

import androidx.fragment.app.Fragment;

import app.weather.main.util.StringUtil;

public class WeatherDisplayRunnable implements Runnable{
    public final WeatherLoadRunnable this$1;

    public WeatherDisplayRunnable(WeatherLoadRunnable weatherLoadRunnable) {
        this.this$1 = weatherLoadRunnable;
    }

    @Override
    public void run() {
        if (this$1.fragment.getActivity() != null && !this$1.fragment.getActivity().isFinishing()) {
            Fragment parentFragment = this$1.fragment.getParentFragment();
            if (parentFragment != null && parentFragment instanceof app.weather.home.WeatherHomeFragment) {
                app.weather.home.WeatherHomeFragment parent = (app.weather.home.WeatherHomeFragment) parentFragment;
                try {
                    String temp = (int)this$1.bean.getWeather().getCurrent().getTemp() + StringUtil.decode("gejm");
                    parent.updateHeader(WeatherHomeFragment.getCityInfo(this$1.fragment).getCityInfo().getName(), temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (WeatherHomeFragment.getCityInfo(this$1.fragment) != null) {
                this$1.fragment.cardPresenter.bindWeather(this$1.bean, this$1.source, WeatherHomeFragment.getCityInfo(this$1.fragment).getCityInfo().getName());
            }
        }
    }
}
