/*
 * A static flag with a getter. The field is public, so any class can also set it directly.
 */
package com.weather.app.home.audio.download;

/** A switch that silences AudioPlayer's "audio unavailable" message; nothing in the app turns it on. */
public class SilentMode {

    public static boolean active;

    public static boolean isActive() {
        return active;
    }
}
