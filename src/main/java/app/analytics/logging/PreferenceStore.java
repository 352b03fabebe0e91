/*
 * Stores longs and strings in one named SharedPreferences file and reads longs back, fetching the
 * file through the app-wide context holder on each call. Writes go through EditorCompat, which
 * looks up an editor method by reflection once and uses it when found, otherwise falling back to a
 * synchronous commit.
 */
package app.analytics.logging;

import android.content.SharedPreferences;

import App.base.common.AppContextHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.init.weather.util.StringDecoder;

public class PreferenceStore {
    public static final String PREF_NAME;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        PREF_NAME = StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static class EditorCompat {
        /**
         * Resolved once, when EditorCompat is first used; null means no public no-argument method
         * by that name was found.
         */
        public static final Method APPLY_METHOD = findApplyMethod();

        public static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod(StringDecoder.decode(""));
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        // Invokes the looked-up editor method if present, otherwise commits.
        public static void apply(SharedPreferences.Editor editor) {
            try {
                // Reflection failures are swallowed so control falls through to commit; a
                // successful invoke returns early, so commit does not also run.
                if (APPLY_METHOD != null) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException unused) {
            }
            editor.commit();
        }
    }

    public static void putLong(String key, long value) {
        // Mode 0 is Context.MODE_PRIVATE; each call opens its own editor, so every put or remove
        // is saved separately.
        SharedPreferences.Editor edit = AppContextHolder.getContext().getSharedPreferences(PREF_NAME, 0).edit();
        edit.putLong(key, value);
        EditorCompat.apply(edit);
    }

    public static long getLong(String key, long defValue) {
        // Returns defValue when the key is absent.
        return AppContextHolder.getContext().getSharedPreferences(PREF_NAME, 0).getLong(key, defValue);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor edit = AppContextHolder.getContext().getSharedPreferences(PREF_NAME, 0).edit();
        edit.putString(key, value);
        EditorCompat.apply(edit);
    }

    public static void remove(String key) {
        SharedPreferences.Editor edit = AppContextHolder.getContext().getSharedPreferences(PREF_NAME, 0).edit();
        edit.remove(key);
        EditorCompat.apply(edit);
    }
}
