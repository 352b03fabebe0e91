/*
 * Reads and writes single values in a SharedPreferences file chosen by name on each call, looking
 * the file up again through the context every time.
 */
package lib.storage.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept in a named SharedPreferences file. */
public class PreferenceStore {

    private static SharedPreferences prefs(Context context, String fileName) {
        // MODE_PRIVATE keeps the file to this app, and within one process the platform hands back
        // the same instance for a name.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Getters return the default when the key is absent; a key stored with another type throws
     * ClassCastException.
     */
    public static int getInt(Context context, String fileName, String key, int defValue) {
        return prefs(context, fileName).getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String fileName, String key, boolean defValue) {
        return prefs(context, fileName).getBoolean(key, defValue);
    }

    public static String getString(Context context, String fileName, String key, String defValue) {
        return prefs(context, fileName).getString(key, defValue);
    }

    public static void putInt(Context context, String fileName, String key, int value) {
        // apply() updates memory at once and writes to disk later, so a following get already sees
        // the new value.
        prefs(context, fileName).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String fileName, String key, boolean value) {
        prefs(context, fileName).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String fileName, String key, String value) {
        prefs(context, fileName).edit().putString(key, value).apply();
    }
}
