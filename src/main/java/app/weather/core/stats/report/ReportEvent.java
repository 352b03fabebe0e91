/*
 * Holds an action and a label and logs them in the first two argument places of a category event,
 * with nulls after; build returns the same object.
 */
package app.weather.core.stats.report;

import app.base.common.analytics.logging.Analytics;

/** A stats event (action, label), sent through Analytics. */
public class ReportEvent {
    private String action;
    private String label;

    public void setAction(String action) { this.action = action; }
    public void setLabel(String label) { this.label = label; }

    public ReportEvent build() { return this; }

    public void send() { Analytics.logCategoryEvent(action, label, null, null, null); }
}
