/*
 * Reads app settings through AppContextHolder.lookup, always with API_URL as the first argument,
 * and turns two of them into a log tag and a numeric timeout, each with a fallback.
 */
package app.weather.home.feature.config;

import android.util.Log;

import App.base.common.AppContextHolder;

import app.weather.main.util.StringUtil;

public class AppConfig {
    public static final String API_TAG = StringUtil.decode("");
    public static final String API_URL = StringUtil.decode("");
    
    public static final String logTagKey;
    public static final String timeoutKey;

    public static final Boolean DEBUG;

    static {
        StringUtil.decode("");
        StringUtil.decode("");
        logTagKey = StringUtil.decode("");
        timeoutKey = StringUtil.decode("");
        StringUtil.decode("");
        StringUtil.decode("");
        StringUtil.decode("");
        StringUtil.decode("");
        StringUtil.decode("");
        StringUtil.decode("");
        StringUtil.decode("");
        StringUtil.decode("");
        DEBUG = false;
    }

    public static String getLogTag() {

        String appLogTag = getConfigValue(logTagKey, StringUtil.decode(""));

        // Runs only when DEBUG is true, and the static block sets it false.
        if (DEBUG) {
            Log.d(API_TAG, StringUtil.decode("") + appLogTag);
        }


        return appLogTag;
    }


    public static long getTimeout() {
        String timeoutStr = getConfigValue(timeoutKey, StringUtil.decode(""));
        int defTimeOut = 1800 * 1;
        try {

            // Long.valueOf throws NumberFormatException for null, empty or non-numeric text, so
            // "45" gives 45 while "abc" or "4.5" gives the 1800 fallback.
            return Long.valueOf(timeoutStr);
        } catch (NumberFormatException e) {

            return defTimeOut;
        }
    }

    /**
     * Both getters read through here, so every lookup in this class uses the same API_URL
     * argument.
     */
    public static String getConfigValue(String key, String defaultVal) {
        return AppContextHolder.lookup(API_URL, key, defaultVal);
    }


}
