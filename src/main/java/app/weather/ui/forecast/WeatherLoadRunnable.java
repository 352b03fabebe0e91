/*
 * Background step on the disk-IO executor that stamps a loaded weather result with a city code. It
 * then posts two main-thread steps: the adapter update first, then the header and card display. It
 * reads and fills the fragment's cached city, so a city found once is reused by later runs.
 */
package app.weather.ui.forecast;

import android.text.TextUtils;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.app.location.db.CloudWeatherDataBase;

import app.weather.main.util.StringUtil;

public class WeatherLoadRunnable implements Runnable {
    public final WeatherHomeFragment fragment;
    public final WeatherResultBean bean;
    public final String source;

    public WeatherLoadRunnable(WeatherHomeFragment fragment, WeatherResultBean bean, String str) {
        this.fragment = fragment;
        this.bean = bean;
        this.source = str;
    }

    @Override
    public void run() {
        // Without a card presenter and city info, nothing is done, not even the posts.
        if (fragment.cardPresenter == null || WeatherHomeFragment.getCityInfo(fragment) == null) {
            return;
        }
        long countryCode = WeatherHomeFragment.getCityInfo(fragment).getCityInfo().getCode_coun();
        // A country code of 0 falls back to the last location's area code, so the text 110000
        // becomes 110000; unparsable text leaves 0.
        if (countryCode == 0 && !TextUtils.isEmpty(fragment.cityCodeText)) {
            try {
                countryCode = Long.parseLong(fragment.cityCodeText);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (WeatherHomeFragment.getCity(fragment) == null) {
            try {
                // A failed lookup is printed and the cache stays null.
                WeatherHomeFragment.setCity(fragment, CloudWeatherDataBase.getInstance().cityDao().findById(countryCode));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without a cached city, the weather's city code is set to 0.
        long code = 0L;
        if (WeatherHomeFragment.getCity(fragment) != null) {
            code = WeatherHomeFragment.getCity(fragment).getCode_city();
        }
        bean.getWeather().setCityCode(code);
        if (WeatherHomeFragment.isDebug()) {
            Log.d(StringUtil.decode(""), StringUtil.decode("") + code);
            Log.d(StringUtil.decode(""), StringUtil.decode("") + countryCode);
        }
        // Posted in this order, so the adapter update runs before the header and card display.
        ArchTaskExecutor.getInstance().postToMainThread(new WeatherCacheRunnable(this));
        ArchTaskExecutor.getInstance().postToMainThread(new WeatherDisplayRunnable(this));
    }
}
