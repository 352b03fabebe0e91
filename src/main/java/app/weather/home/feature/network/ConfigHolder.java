/*
 * Holds one process-wide token in a static field that any caller can set and read, with no
 * locking.
 */
package app.weather.home.feature.network;

import app.weather.main.util.StringUtil;

public class ConfigHolder {
    public static String token;

    static {
        StringUtil.decode("");
        StringUtil.decode("");
    }

    public static void setToken(String str) {
        token = str;
    }

    public static String getToken() {
        return token;
    }
}
