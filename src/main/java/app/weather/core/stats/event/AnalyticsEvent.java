/*
 * Holds a category, action and label set one by one, then logs them as one category event with two
 * nulls after; build returns this same object, so later setters still change what send logs.
 */
package app.weather.core.stats.event;

import app.base.common.analytics.logging.Analytics;

/** A stats event (category, action, label), sent through Analytics. */
public class AnalyticsEvent {
    private String category;
    private String action;
    private String label;

    public void setCategory(String category) { this.category = category; }
    public void setAction(String action) { this.action = action; }
    public void setLabel(String label) { this.label = label; }

    public AnalyticsEvent build() { return this; }

    public void send() { Analytics.logCategoryEvent(category, action, label, null, null); }
}
