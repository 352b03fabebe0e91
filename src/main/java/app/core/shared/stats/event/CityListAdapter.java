package app.core.shared.stats.event;

import app.base.common.analytics.logging.Analytics;

/** The stats event of a paywall dialog (title, message, order key), sent through Analytics. */
public class CityListAdapter {
    private String title;
    private String message;
    private String orderKey;

    public void setTitle(String title) { this.title = title; }
    public void setMessage(String message) { this.message = message; }
    public void setOrderKey(String orderKey) { this.orderKey = orderKey; }

    public CityListAdapter build() { return this; }

    public void show() { Analytics.logCategoryEvent(title, message, orderKey, null, null); }
}
