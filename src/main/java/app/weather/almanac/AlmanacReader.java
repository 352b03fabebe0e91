/*
 * Starts an almanac load from the date saved by the last successful network fetch, or from the
 * current date string when none is saved, and leaves the choice between cache and network to
 * AlmanacLoader.loadAlmanac.
 */
package app.weather.almanac;

import android.content.Context;

import trade.cleanup.matrices.main.utils.SharedPreferencesUtil;

import App.base.common.AppContextHolder;

import app.analytics.logging.DateFormats;
import app.weather.listener.AlmanacCallback;

public final class AlmanacReader {
    public static final AlmanacReader instance = new AlmanacReader();

    public final void read(final AlmanacCallback callback) {
        SharedPreferencesUtil sharedPreferences = SharedPreferencesUtil.INSTANCE;
        Context context = AppContextHolder.getContext();
        SharedPreferencesUtil.Key key = SharedPreferencesUtil.Key.WEATHER_ALMANAC_DATE;
        String now = DateFormats.getNowString();
        String it = sharedPreferences.getString(context, key, now);
        if (it != null) {
            new AlmanacLoader().loadAlmanac(it, callback);
        }
    }
}
