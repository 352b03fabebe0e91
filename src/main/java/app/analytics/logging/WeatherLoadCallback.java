/*
 * Bridges almanac loading to the weather result callback: it keeps the caller's bean, query and
 * index, and posts a runnable to the main handler for each outcome.
 */
package app.analytics.logging;

import java.lang.ref.SoftReference;

import trade.cleanup.matrices.base.bean.weather.AlmanacSite;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import app.weather.listener.AlmanacCallback;
import app.error.CodedException;

public class WeatherLoadCallback implements AlmanacCallback {

    /**
     * This is a raw reference; both runnables cast its referent to WeatherResultCallback.
     */
    public final SoftReference reference;
    public final WeatherResultBean bean;
    public final String query;
    public final int index;

    public WeatherLoadCallback(SoftReference reference, WeatherResultBean bean, String query, int index) {
        this.reference = reference;
        this.bean = bean;
        this.query = query;
        this.index = index;
    }


    @Override
    public void onAlmanacLoaded(AlmanacSite almanac) {
        // Posting moves delivery off the loader's thread onto the main looper.
        WeatherLoader.mainHandler.post(new SiteRunnable(this,almanac));
    }

    @Override
    public void onError(CodedException exception) {
        // The exception goes no further; ErrorRunnable delivers the bean unchanged.
        WeatherLoader.mainHandler.post(new ErrorRunnable(this));
    }





}
