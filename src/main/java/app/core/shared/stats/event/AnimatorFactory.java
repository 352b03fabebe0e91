package app.core.shared.stats.event;

import app.base.common.analytics.logging.Analytics;

/** The stats event of a paywall page shown (source), sent through Analytics. */
public class AnimatorFactory {
    private String source;

    public void setSource(String source) { this.source = source; }

    public AnimatorFactory build() { return this; }

    public void show() { Analytics.logCategoryEvent(source, null, null, null, null); }
}
