/*
 * Tests the voice broadcast from start to playback. Each test builds a live Activity and starts a
 * local HTTP server on a free port, with ClipHandler serving the clips. It also installs a
 * MediaPlayer shadow provider that records which expected clip paths are prepared. The test is the
 * PlaybackListener, and every callback appends a word to events. waitFor pumps the main looper
 * until enough events arrive, so the assertions see the callbacks in the order they fired.
 */
package app.weather.main.ui.home.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import app.player.AudioPlayer;
import app.player.VoicePlaylist;
import app.weather.model.mapper.WeatherConverter;
import app.weather.model.mapper.WeatherConverterTest;
import app.weather.model2.CacheFile;
import com.weather.app.home.audio.download.ClipStorage;
import weather.server.ClipHandler;

/** The broadcast as the city page runs it: playlist, missing clips fetched from the clip server, clips played in order. */
@RunWith(RobolectricTestRunner.class)
public class VoiceBroadcastTest implements VoiceBroadcast.PlaybackListener {

    /**
     * events holds the callback words in order. known holds the playlist paths the player may be
     * handed. played holds the known paths that were actually prepared.
     */
    HttpServer server;
    final List<String> events = new ArrayList<>();
    final List<String> played = new ArrayList<>();
    final List<String> known = new ArrayList<>();
    Activity activity;

    @Before
    public void setUp() throws Exception {
        // Clearing the singleton means getInstance builds a new player for this test's Activity
        // instead of reusing one from an earlier test.
        AudioPlayer.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Port 0 lets the system pick a free port. The chosen port is then read back to build the
        // base URL that ClipHandler registers.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ClipHandler.register(server, "http://127.0.0.1:" + server.getAddress().getPort(), activity);
        server.start();
        // The provider runs for every data source the MediaPlayer shadow prepares. Each source is
        // reported as a 100 ms clip with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Several playlist entries resolve to the same path, so known holds duplicates. The
            // break records a source only once.
            for (String path : known) if (DataSource.toDataSource(path).equals(source)) { played.add(path); break; }
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the server at once, without waiting for exchanges still open.
        server.stop(0);
    }

    /**
     * Makes up to 500 rounds of 10 ms, about 5 s in all, and returns early once count events are
     * in. It never fails on its own; the assertions that follow catch a timeout.
     */
    void waitFor(int count) throws InterruptedException {
        for (int i = 0; i < 500 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void tapBuildsThePlaylistFetchesMissingClipsAndPlaysThemInOrder() throws Exception {
        // The expected playlist is built from the same wind speed the broadcast gets, so the paths
        // in known match the ones it plays.
        VoicePlaylist playlist = WeatherConverter.convert(WeatherConverterTest.weather(15));
        for (CacheFile file : playlist.getCacheFiles()) known.add(file.getPath());
        // The current entry is added as well, because the player is handed that track together
        // with the first clip.
        known.add(playlist.getCurrent().getPath());

        VoiceBroadcast animator = new VoiceBroadcast(activity, WeatherConverterTest.weather(15));
        animator.setListener(this);
        animator.start();
        assertTrue(animator.isShowing());
        waitFor(2);
        // "refresh" is onBroadcastPreparing and "playing" is onBroadcastStarted. Both must come in
        // this order and nothing else.
        assertEquals("[refresh, playing]", events.toString());
        for (String name : new String[]{"100", "101010100", "3"}) {
            // These are the number clips of this playlist. A missing file has length 0, so a size
            // over 44 bytes means each one was fetched and written.
            assertTrue(name, new File(ClipStorage.baseDir() + name).length() > 44);
        }
        // the player was handed the first clip and the background track; PlaylistPlayer takes the rest in order
        System.out.println("voice broadcast playlist: " + known + ", started with: " + played);
        assertEquals(java.util.Arrays.asList(playlist.getCacheFiles().get(0).getPath(), playlist.getCurrent().getPath()), played);
        assertTrue(animator.isShowing());
        assertTrue(AudioPlayer.getInstance(activity).isPlaying());
    }

    @Test
    public void secondTapStopsThePlayback() throws Exception {
        VoiceBroadcast animator = new VoiceBroadcast(activity, WeatherConverterTest.weather(15));
        animator.setListener(this);
        animator.start();
        waitFor(2);
        assertTrue(AudioPlayer.getInstance(activity).isPlaying());

        // stop reports synchronously, so "stopped" is there without idling the looper.
        animator.stop();
        assertEquals("[refresh, playing, stopped]", events.toString());
        assertFalse(animator.isShowing());
        assertFalse(AudioPlayer.getInstance(activity).isPlaying());
    }

    @Test
    public void clipsThatCannotBeFetchedMakeTheBroadcastUnavailable() throws Exception {
        // With the context removed, HttpServer answers 404 for every clip request.
        server.removeContext(ClipHandler.PATH); // the server no longer has the clips: 404
        VoiceBroadcast animator = new VoiceBroadcast(activity, WeatherConverterTest.weather(7));
        animator.setListener(this);
        animator.start();
        waitFor(2);

        // The failed fetch ends the broadcast without a "playing" event. It also shows a toast
        // instead of starting the player.
        assertEquals("[refresh, ended]", events.toString());
        assertEquals("Voice broadcast unavailable", ShadowToast.getTextOfLatestToast());
        assertFalse(AudioPlayer.getInstance(activity).isPlaying());
        assertTrue(played.isEmpty());
    }

    /**
     * The four callbacks each append one fixed word, so a test compares events.toString() against
     * the expected sequence.
     */
    @Override
    public void onBroadcastPreparing() {
        events.add("refresh");
    }

    @Override
    public void onBroadcastStarted() {
        events.add("playing");
    }

    @Override
    public void onBroadcastStopped() {
        events.add("stopped");
    }

    @Override
    public void onBroadcastEnded() {
        events.add("ended");
    }
}
