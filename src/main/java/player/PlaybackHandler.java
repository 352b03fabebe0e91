/*
 * Starts a MediaPlayer as soon as it is prepared, and two seconds later starts the shared playlist
 * player from AudioPlayer if that player is not playing.
 */
package player;

import android.media.MediaPlayer;
import android.os.Message;

import App.base.common.AppContextHolder;

import com.weather.app.home.audio.download.PlayerHandler;
import app.player.AudioPlayer;

public class PlaybackHandler implements MediaPlayer.OnPreparedListener, PlayerHandler.Playback {

    public PlayerHandler handler;

    @Override
    public void handleMessage(Message msg) {
        // 0 is the only message value acted on, and it is the value onPrepared sends.
        if (msg.what == 0) {
            MediaPlayer audioPlayer = AudioPlayer.getInstance(AppContextHolder.getContext()).getPlaylistPlayer();
            if (audioPlayer != null && !audioPlayer.isPlaying()) {
                audioPlayer.start();
            }
        }
    }

    public PlaybackHandler() {
        // The handler is given this object as its Playback.
        handler = new PlayerHandler(this);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
        handler.sendEmptyMessageDelayed(0, 2000L);
    }
}
