/*
 * Second main-thread step posted by the load task. While the host activity is alive, it pushes the
 * city name and a whole-number current temperature to the parent home fragment's header. It then
 * binds the same result to the current-weather card.
 */
package app.weather.ui.forecast;

import androidx.fragment.app.Fragment;

import app.weather.main.util.StringUtil;

public class WeatherDisplayRunnable implements Runnable{
    public final WeatherLoadRunnable loadTask;

    public WeatherDisplayRunnable(WeatherLoadRunnable weatherLoadRunnable) {
        this.loadTask = weatherLoadRunnable;
    }

    @Override
    public void run() {
        if (loadTask.fragment.getActivity() != null && !loadTask.fragment.getActivity().isFinishing()) {
            Fragment parentFragment = loadTask.fragment.getParentFragment();
            if (parentFragment != null && parentFragment instanceof app.weather.home.WeatherHomeFragment) {
                app.weather.home.WeatherHomeFragment parent = (app.weather.home.WeatherHomeFragment) parentFragment;
                // A failure while building the header text is printed and skipped, so the card
                // binding below still runs.
                try {
                    // The int cast truncates toward zero, so 23.8 becomes 23 before the text is
                    // appended.
                    String temp = (int)loadTask.bean.getWeather().getCurrent().getTemp() + StringUtil.decode("gejm");
                    parent.updateHeader(WeatherHomeFragment.getCityInfo(loadTask.fragment).getCityInfo().getName(), temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (WeatherHomeFragment.getCityInfo(loadTask.fragment) != null) {
                loadTask.fragment.cardPresenter.bindWeather(loadTask.bean, loadTask.source, WeatherHomeFragment.getCityInfo(loadTask.fragment).getCityInfo().getName());
            }
        }
    }
}
