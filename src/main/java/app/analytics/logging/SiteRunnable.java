/*
 * Runs on the main thread after an almanac loads: it logs a detail status, stores the site in the
 * shared bean and passes that bean to the result callback.
 */
package app.analytics.logging;

import trade.cleanup.matrices.base.bean.weather.AlmanacSite;
import app.weather.listener.LogUtils;
import app.weather.listener.WeatherResultCallback;

public class SiteRunnable implements Runnable {
    public final WeatherLoadCallback owner;
    public final AlmanacSite  site;

    public SiteRunnable(WeatherLoadCallback owner,  AlmanacSite  site) {
        this.owner=owner;
        this.site=site;
    }

    @Override
    public void run() {
        // Nothing is logged or stored if the callback has already been cleared.
        if (null != owner.reference && owner.reference.get() != null) {
            LogUtils.logStatusDetail(1, true);
            // This changes the bean the caller passed to loadWeather, because the owner keeps that
            // same object.
            owner.bean.setAlmanacSite(site);
            ((WeatherResultCallback) owner.reference.get()).onResultReady(owner.bean, owner.query, owner.index);

        }
    }
}
