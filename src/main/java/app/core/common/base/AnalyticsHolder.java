/*
 * Keeps one shared EventSink whose logEvent passes the id and bundle straight to
 * Analytics.dispatch; getAnalytics always returns that same instance.
 */
package app.core.common.base;

import android.os.Bundle;

import app.base.common.analytics.logging.Analytics;

/** Hands out the analytics transport: events go through Analytics to the stats service. */
public class AnalyticsHolder {

    private static final EventSink analytics = new EventSink();

    public static EventSink getAnalytics() {
        return analytics;
    }

    public static final class EventSink {
        public void logEvent(int id, Bundle bundle) {
            Analytics.dispatch(id, bundle);
        }
    }
}
