/*
 * Plays two layers of audio on the music stream: a looping track from the playlist's current item,
 * and a sequence of cached files that starts with the first one. One shared instance holds both
 * MediaPlayers, which are created once and reset on each play, configured, then prepared
 * asynchronously. The listeners set on them receive the prepared, error and completion events.
 * Stopping releases the playlist player at once and sends message 0 to the PlayerHandler, which
 * may be delayed 500 ms, so that handleMessage releases the loop player later. Play raises a quiet
 * stream to half the maximum volume, and stop puts the old level back only if the volume has not
 * been changed since.
 */
package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.weather.main.util.StringUtil;
import app.weather.home.ResIds;
import app.weather.model2.CacheFile;
import com.weather.app.home.audio.download.SilentMode;
import com.weather.app.home.audio.download.PlayerHandler;
import player.CompletionCallback;
import player.PlaybackHandler;
import player.PlayerErrorListener;
import player.PlaylistPlayer;
import player.StartOnPrepareListener;
import app.util.VolumeUtils;

public class AudioPlayer implements PlayerHandler.Playback {

    public Context context;
    /**
     * Both players are null until play creates them and again after they are released, so every
     * use checks for null first.
     */
    public MediaPlayer loopPlayer, playlistPlayer;
    public PlayerHandler handler;

    /**
     * Created lazily by getInstance with double-checked locking on the class.
     */
    public static AudioPlayer instance;

    public String currentUrl;
    public boolean playing;

    /**
     * The stream volume read at the start of play, or -1 when no AudioManager is available, which
     * turns off restoreVolume.
     */
    public int currentVolume;
    /**
     * Half of the maximum, truncated: a maximum of 15 gives (int) 7.5 = 7.
     */
    public int targetVolume;

    static {
        StringUtil.decode("");
    }

    public static AudioPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    // The singleton keeps the application context rather than the caller's
                    // context.
                    instance = new AudioPlayer(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public AudioPlayer(Context context) {
        this.context = context;
        // The handler gets this object as its Playback, and that Playback's handleMessage acts on
        // message 0.
        this.handler = new PlayerHandler(this);
    }


    @Override
    public void handleMessage(Message msg) {
        // Message 0 is the deferred release of the loop player, and any other what value is
        // ignored. The null check covers a second stop, or a stop before any play.
        if (msg.what == 0) {
            if (loopPlayer != null) {
                loopPlayer.stop();
                loopPlayer.release();
                loopPlayer = null;
            }
        }
    }

    /**
     * fadeOut only delays the loop player's release, so the loop keeps sounding for 500 ms while
     * the playlist player stops at once.
     */
    public void stopPlaylistPlayer(boolean fadeOut) {
        long timeout = fadeOut ? 500 : 0;
        handler.sendEmptyMessageDelayed(0, timeout);
        if (playlistPlayer != null) {
            playlistPlayer.stop();
            playlistPlayer.release();
            playlistPlayer = null;
        }
    }

    public void stop(boolean fadeOut) {
        StartOnPrepareListener.firstSkipped = true;
        playing = false;
        // Restores the volume before the players are released, using the values saved by the last
        // play.
        restoreVolume();
        stopPlaylistPlayer(fadeOut);
    }

    public void stopAndClear(boolean fadeOut, boolean recycle) {
        stop(fadeOut);

        // An already empty URL is left as it is.
        if (TextUtils.isEmpty(currentUrl)) return;

        currentUrl = "";
    }

    public boolean isPlaying() {
        return playing;
    }


    public MediaPlayer getPlaylistPlayer() {
        return this.playlistPlayer;
    }


    public void play(String url, VoicePlaylist playlist, CompletionCallback callback) {
        // The URL is recorded even when the playlist is rejected below.
        currentUrl = url;

        // A playlist is rejected if it is null, has an empty current path, or has no cache files.
        // Then a toast is shown unless silent mode is on, and the existing players are left
        // untouched.
        if (playlist == null || TextUtils.isEmpty(playlist.getCurrent().getPath()) || playlist.getCacheFiles() == null || playlist.getCacheFiles().isEmpty()) {
            if (!SilentMode.isActive())
                Toast.makeText(context, ResIds.audioUnavailable, Toast.LENGTH_SHORT).show();
            return;
        }

        // Cancels a release still pending from an earlier stop, because it would otherwise free
        // the loop player that is being reused here.
        handler.removeMessages(0);
        if (loopPlayer == null) {
            loopPlayer = new MediaPlayer();
        }
        if (playlistPlayer == null) {
            playlistPlayer = new MediaPlayer();
        }

        try {
            // Only the first path becomes the data source. The full list goes to the completion
            // listener with index 0 so that playback can move on through the rest.
            List<String> paths = new ArrayList<>();
            for (CacheFile cacheFile : playlist.getCacheFiles()) {
                paths.add(cacheFile.getPath());
            }

            playlistPlayer.reset();
            playlistPlayer.setScreenOnWhilePlaying(true);
            playlistPlayer.setDataSource(paths.get(0));
            playlistPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            playlistPlayer.setOnPreparedListener(new StartOnPrepareListener(paths.get(0)));
            playlistPlayer.setOnErrorListener(new PlayerErrorListener(context));
            playlistPlayer.setOnCompletionListener(new PlaylistPlayer(context, 0, paths, callback, playlist.nightDayMatched));

            int currentMaxVolume = VolumeUtils.getMaxVolume(context);
            int volume = VolumeUtils.getVolume(context);
            currentVolume = volume;
            // Example with a maximum of 15: the target is 7 and the threshold is 4.5, so a volume
            // of 3 is raised to 7 while a volume of 5 is left alone. A -1 reading is never raised.
            targetVolume = (int) (currentMaxVolume * 0.50f);

            // Raise a quiet stream to half of the maximum volume
            if (volume != -1 && volume < currentMaxVolume * 0.30f) {
                VolumeUtils.setVolume(context, targetVolume);
            }

            loopPlayer.reset();
            loopPlayer.setScreenOnWhilePlaying(true);
            loopPlayer.setDataSource(playlist.getCurrent().getPath());
            loopPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            loopPlayer.setLooping(true);
            loopPlayer.setOnPreparedListener(new PlaybackHandler());

            // playing becomes true before either player has finished preparing.
            playlistPlayer.prepareAsync();
            loopPlayer.prepareAsync();
            playing = true;
        } catch (Exception e) {
            // Any failure while configuring releases the players immediately and restores the
            // volume.
            stop(false);
        }
    }

    public void restoreVolume() {
        if (currentVolume != -1) {
            // Restores only if the stream is still at targetVolume, so a volume the user chose
            // during playback is kept.
            if (VolumeUtils.getVolume(context) == targetVolume) {
                VolumeUtils.setVolume(context, currentVolume);
            }
        }
    }
}
