/*
 * Gives static access to the application context, a fresh random nonce on each call, and string
 * settings read from the private cloud_config preferences.
 */
package App.base.common;

import android.content.Context;

import java.util.UUID;

import base.application.main.App;

/** The application context (the App), a request nonce and the cloud-config read. */
public class AppContextHolder {

    /** Cloud config as kept on this machine: prefs file "cloud_config", key "group.key". */
    public static final String CLOUD_CONFIG = "cloud_config";

    public static Context getContext() {
        return App.getContext();
    }

    public static String getNonce() {
        // Each call gives a new random UUID: 36 characters with hyphens.
        return UUID.randomUUID().toString();
    }

    public static String lookup(String group, String key, String defaultValue) {
        // The stored key is the group, a dot, then the key, so "net" and "timeout" read
        // "net.timeout". If no such entry exists, the default comes back.
        return getContext().getSharedPreferences(CLOUD_CONFIG, Context.MODE_PRIVATE)
                .getString(group + "." + key, defaultValue);
    }
}
