/*
 * Runs on the main thread after an almanac load fails, and still gives the owner's bean, query and
 * index to the result callback, with no almanac site set.
 */
package app.analytics.logging;

import app.weather.listener.WeatherResultCallback;

public class ErrorRunnable implements Runnable {
    public final   WeatherLoadCallback owner;
    public ErrorRunnable(WeatherLoadCallback owner) {
        this.owner=owner;
    }

    @Override
    public void run() {
        // The soft reference may have been cleared since loading began; if so, the result is
        // dropped.
        if (null != owner.reference && owner.reference.get() != null) {
            ((WeatherResultCallback) owner.reference.get()).onResultReady(owner.bean, owner.query, owner.index);
        }
    }
}
