package app.guide.core.paid;

import trade.cleanup.matrices.paidguide.Settings;

/** The debug switch under another name. */
public final class CityListAdapter {

    public static boolean isDebug() {
        return Settings.isDebug();
    }
}
