/*
 * Runs on the main looper and forwards each message to a Playback that it holds only weakly, so a
 * queued message does not keep the Playback alive. Once the Playback has been collected, later
 * messages are dropped without notice.
 */
package com.weather.app.home.audio.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** A main-thread Handler that passes its messages on to a weakly held Playback. */
public class PlayerHandler extends Handler {

    public interface Playback {
        void handleMessage(Message msg);
    }

    private final WeakReference<Playback> playback;

    public PlayerHandler(Playback playback) {
        super(Looper.getMainLooper());
        this.playback = new WeakReference<>(playback);
    }

    @Override
    public void handleMessage(Message msg) {
        Playback target = playback.get();
        if (target != null) {
            target.handleMessage(msg);
        }
    }
}
