/*
 * Plays a list of URLs in turn on one MediaPlayer. Each completion resets the player, moves to the
 * next index and prepares that URL asynchronously, and StartOnPrepareListener decides whether it
 * starts. The run ends through the callback and AudioPlayer.stopAndClear once the list runs out or
 * AudioPlayer is no longer playing.
 */
package player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.List;

import app.player.AudioPlayer;

public class PlaylistPlayer implements MediaPlayer.OnCompletionListener {
    public CompletionCallback callback;
    public Context context;
    public int index;
    public boolean loop;
    public List<String> urls;

    public PlaylistPlayer(Context context, int index, List<String> urls, CompletionCallback callback, boolean loop) {
        this.index = index;
        this.urls = urls;
        this.context = context;
        this.callback = callback;
        this.loop = loop;
    }

    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        try {
            // reset returns the player to its idle state, which setDataSource needs before a new
            // source can be set.
            mediaPlayer.reset();
            this.index++;
            // With five URLs, for example, finishing index 4 makes it 5 and ends the run.
            if (this.index >= this.urls.size() || !AudioPlayer.getInstance(this.context).isPlaying()) {
                if (this.callback != null) {
                    this.callback.onComplete();
                }
                // Setting the shared flag again means the first track prepared in a later run is
                // prepared but not started by StartOnPrepareListener.
                StartOnPrepareListener.firstSkipped = true;
                AudioPlayer.getInstance(this.context).stopAndClear(true, false);
                return;
            }
            // Since index only grows, this two-second pause happens at most once per run, right
            // before urls.get(3) is loaded.
            if (this.loop && this.index == 3) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mediaPlayer.setDataSource(urls.get(index));
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mediaPlayer.prepareAsync();
                            mediaPlayer.setOnErrorListener(new PlayerErrorListener(context));
                            mediaPlayer.setOnPreparedListener(new StartOnPrepareListener(urls.get(index)));
                            mediaPlayer.setOnCompletionListener(PlaylistPlayer.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);
                return;
            }
            mediaPlayer.setDataSource(this.urls.get(this.index));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnErrorListener(new PlayerErrorListener(this.context));
            mediaPlayer.setOnPreparedListener(new StartOnPrepareListener(this.urls.get(this.index)));
            mediaPlayer.setOnCompletionListener(this);
        } catch (Exception e) {
        }
    }
}
