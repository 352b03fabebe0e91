/*
 * Returns the app's internal files directory as an absolute path ending in the platform separator,
 * so a clip's file name can be appended directly.
 */
package com.weather.app.home.audio.download;

import java.io.File;

import App.base.common.AppContextHolder;

/** Where the voice clips are kept on the device. */
public class ClipStorage {

    public static String baseDir() {
        return AppContextHolder.getContext().getFilesDir().getAbsolutePath() + File.separator;
    }
}
