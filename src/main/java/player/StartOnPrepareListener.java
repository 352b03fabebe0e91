/*
 * Starts each prepared MediaPlayer except the first one after the shared static flag is set, which
 * only clears the flag; PlaylistPlayer sets the flag again when a run ends.
 */
package player;

import android.media.MediaPlayer;

public class StartOnPrepareListener implements MediaPlayer.OnPreparedListener {

    public static boolean firstSkipped = true;

    public StartOnPrepareListener(String url) {
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (firstSkipped) {
            firstSkipped = false;
        } else {
            player.start();
        }
    }
}
