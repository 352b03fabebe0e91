/*
 * Reads and sets the music stream volume through the AudioManager system service. When the service
 * is missing, the maximum falls back to 15, the current volume to -1, and setting the volume does
 * nothing.
 */
package app.util;

import android.content.Context;
import android.media.AudioManager;

import app.weather.main.util.StringUtil;

public class VolumeUtils {
    public static int getMaxVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringUtil.decode(""));
        if (audioManager != null) {
            return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        // A fixed maximum used when no AudioManager is available.
        return 15;
    }

    public static void setVolume(Context context, int volume) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringUtil.decode(""));
        if (audioManager != null) {
            // A volume above the maximum is ignored rather than clamped, and the flags value of 0
            // shows no volume UI.
            if (volume <= getMaxVolume(context)) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            }
        }
    }

    public static int getVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringUtil.decode(""));
        if (audioManager != null) {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        // -1 marks the volume as unavailable, and AudioPlayer checks for it before changing or
        // restoring the volume.
        return -1;
    }
}
