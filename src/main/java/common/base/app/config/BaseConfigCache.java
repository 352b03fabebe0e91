/*
 * Opens a private SharedPreferences file named by the caller and offers typed reads with
 * caller-given defaults. The class itself has no writes; subclasses reach the same preferences
 * through the protected prefs field.
 */
package common.base.app.config;

import android.content.Context;
import android.content.SharedPreferences;

/** A config cache kept in its own SharedPreferences file. */
public class BaseConfigCache {

    protected final SharedPreferences prefs;

    public BaseConfigCache(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
