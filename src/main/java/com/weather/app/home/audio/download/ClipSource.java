/*
 * A single static lookup. When no value is configured it returns the lookup's empty default, so
 * callers must cope with an empty base URL.
 */
package com.weather.app.home.audio.download;

import App.base.common.AppContextHolder;

/** Where the voice clips are fetched from. */
public class ClipSource {

    /** The clips' base URL, from the cloud config kept on this machine (group "voice", key "clip_url"). */
    public static String baseUrl() {
        return AppContextHolder.lookup("voice", "clip_url", "");
    }
}
