/*
 * Drives one spoken weather report at a time. start marks it showing, checks the playlist's clips,
 * fetches any that are absent and then plays; stop and end clear showing and report to the
 * listener. The showing flag is the shared switch: play does nothing once it is false, so a stop
 * during a download keeps the clips from playing afterwards.
 */
package app.weather.main.ui.home.animation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.player.AudioPlayer;
import app.player.VoicePlaylist;
import app.player.DownloadManager;
import app.weather.model.mapper.WeatherConverter;
import app.weather.model2.CacheFile;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

/**
 * The voice weather broadcast of a city page: builds the playlist for the shown weather (WeatherConverter),
 * fetches the clips the device lacks (DownloadManager), then plays the background track and the clips (AudioPlayer).
 */
public class VoiceBroadcast {

    public interface PlaybackListener {
        /** The broadcast was asked for; its clips are being made ready. */
        void onBroadcastPreparing();

        /** The broadcast plays. */
        void onBroadcastStarted();

        /** The broadcast was stopped. */
        void onBroadcastStopped();

        /** The broadcast ended by itself (played through, or its clips could not be had). */
        void onBroadcastEnded();
    }

    /** The header card's look: TYPE_B while the broadcast plays, TYPE_A otherwise. */
    public enum PageType {
        TYPE_A, TYPE_B
    }

    public final Activity activity;
    public WeatherBean weather;
    public PlaybackListener listener;
    /**
     * Set by setLoading and cleared when play runs.
     */
    public boolean loading;
    /**
     * True from start until end or stop.
     */
    public boolean showing;

    public VoiceBroadcast(Activity activity, WeatherBean weather) {
        this.activity = activity;
        this.weather = weather;
    }

    public void setWeather(WeatherBean weather) {
        this.weather = weather;
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isShowing() {
        return showing;
    }

    public void start() {
        showing = true;
        if (listener != null) {
            listener.onBroadcastPreparing();
        }
        // The current clip is checked along with the cache files, since it too must be on the
        // device before playing.
        final VoicePlaylist playlist = WeatherConverter.convert(weather);
        Map<String, CacheFile> missing = new LinkedHashMap<>();
        List<CacheFile> files = new ArrayList<>(playlist.getCacheFiles());
        files.add(playlist.getCurrent());
        for (CacheFile file : files) {
            if (!file.isValid()) {
                // Keyed by fallback name, so two entries with the same name are fetched once; the
                // map keeps the order in which names were first seen.
                missing.put(file.getFallbackName(), file);
            }
        }
        if (missing.isEmpty()) {
            // Every clip is present, so playback starts at once on the calling thread.
            play(playlist);
            return;
        }
        DownloadManager.downloadAll(activity, new ArrayList<>(missing.values()), new DownloadManager.Callback() {
            @Override
            public void onComplete(List<CacheFile> failed) {
                // A single failed clip makes the whole broadcast play null. Posting puts play on
                // the main thread whatever thread the callback runs on.
                final boolean complete = failed.isEmpty();
                new Handler(Looper.getMainLooper()).post(() -> play(complete ? playlist : null));
            }

            @Override
            public void onFailure(CacheFile cacheFile) {
            }
        });
    }

    /** Plays the playlist; null (a clip could not be fetched) makes AudioPlayer say the broadcast is unavailable. */
    public void play(VoicePlaylist playlist) {
        if (!showing) {
            return;
        }
        loading = false;
        AudioPlayer player = AudioPlayer.getInstance(activity);
        // The city code, as text, identifies the broadcast to the player, and the player's
        // completion callback ends the broadcast.
        player.play(String.valueOf(weather.getCityCode()), playlist, () -> end());
        // If the player is not playing right after the call, end runs now so the listener still
        // learns the broadcast is over.
        if (player.isPlaying()) {
            if (listener != null) {
                listener.onBroadcastStarted();
            }
        } else {
            end();
        }
    }

    public void end() {
        showing = false;
        if (listener != null) {
            listener.onBroadcastEnded();
        }
    }

    public void stop() {
        if (!showing) {
            return;
        }
        showing = false;
        // The true argument goes on to AudioPlayer.stop. showing was cleared just before, so a
        // download finishing later does not start playback.
        AudioPlayer.getInstance(activity).stop(true);
        if (listener != null) {
            listener.onBroadcastStopped();
        }
    }
}
