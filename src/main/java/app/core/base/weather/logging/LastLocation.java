/*
 * Reads the saved longitude and latitude as text through PrefsHelper and parses each one on every
 * call, with no caching.
 */
package app.core.base.weather.logging;

import android.content.Context;

import app.analytics.logging.PrefsHelper;
import app.init.weather.util.StringDecoder;

/** The last location the app saved (where LocationService keeps it in prefs). */
public class LastLocation {
    private final Context context;

    public LastLocation(Context context) {
        this.context = context;
    }

    public double getLongitude() {
        // A stored text that is not a number makes Double.valueOf throw NumberFormatException.
        return Double.valueOf(PrefsHelper.getString(context, StringDecoder.decode(""), StringDecoder.decode("")));
    }

    public double getLatitude() {
        return Double.valueOf(PrefsHelper.getString(context, StringDecoder.decode(""), StringDecoder.decode("")));
    }
}
