/*
 * PlaylistPlayer calls this when a run ends or AudioPlayer stops playing.
 */
package player;

public interface CompletionCallback {
    void onComplete();
}
