/*
 * Reads two long values, stored under decoded start and end keys, from the config store that
 * BaseConfigCache opens under a decoded name, with 0 passed as the default for each.
 */
package app.analytics.logging;

import android.content.Context;

import app.init.weather.util.StringDecoder;
import common.base.app.config.BaseConfigCache;

public class LongPreference extends BaseConfigCache {

    /**
     * Both keys are decoded once when the class loads, and all instances share them.
     */
    public static final String startKey;
    public static final String endKey;

    static {
        StringDecoder.decode("");
        startKey = StringDecoder.decode("");
        endKey = StringDecoder.decode("");
    }

    public LongPreference(Context context) {
        super(context, StringDecoder.decode(""));
    }

    public long getStartValue() {
        return getLong(startKey, 0L);
    }

    public long getEndValue() {
        return getLong(endKey, 0L);
    }
}
