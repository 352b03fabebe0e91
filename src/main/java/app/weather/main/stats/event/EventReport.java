/*
 * Holds a tag and key set beforehand; log sends them as the first two Analytics.logCategoryEvent
 * arguments with the rest null, and getLog returns this object.
 */
package app.weather.main.stats.event;

import app.base.common.analytics.logging.Analytics;

/** A stats event (tag, key), sent through Analytics. */
public class EventReport {
    private String tag;
    private String key;

    public void setTag(String tag) { this.tag = tag; }
    public void setKey(String key) { this.key = key; }

    public EventReport getLog() { return this; }

    public void log() { Analytics.logCategoryEvent(tag, key, null, null, null); }
}
