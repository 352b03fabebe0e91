/*
 * Mutable holder pairing a list of CacheFile entries with the one marked current. The setters
 * store references as given, so the list stays shared with whoever passed it in. nightDayMatched
 * starts false and has no accessor.
 */
package app.player;

import app.weather.model2.CacheFile;

import java.util.List;

public class VoicePlaylist {

    public CacheFile current;
    public List<CacheFile> cacheFiles;
    public boolean nightDayMatched = false;

    public List<CacheFile> getCacheFiles() {
        return cacheFiles;
    }

    public void setCurrent(CacheFile current) {
        this.current = current;
    }

    public CacheFile getCurrent() {
        return current;
    }

    public void setCacheFiles(List<CacheFile> cacheFiles) {
        this.cacheFiles = cacheFiles;
    }
}
