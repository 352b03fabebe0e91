/*
 * Returns false from onError, so the MediaPlayer treats the error as unhandled and goes on to call
 * its completion listener.
 */
package player;

import android.content.Context;
import android.media.MediaPlayer;

public class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public PlayerErrorListener(Context context) {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
