/*
 * Describes one audio clip under ClipStorage.baseDir(): its full path, whether it may be cached,
 * its display name, and whether the file existed when the object was built.
 */
package app.weather.model2;

import com.weather.app.home.audio.download.ClipStorage;
import app.util.FileUtils;

public class CacheFile {
    public boolean cacheable;
    public String displayName;
    public String fallbackName;
    public String path;
    public boolean valid;

    public CacheFile(String name, boolean cacheable, String displayName) {
        this.path = ClipStorage.baseDir() + name;
        this.cacheable = cacheable;
        // The file's existence is checked only once, here, so valid does not change if the file
        // appears later.
        this.valid = FileUtils.exists(this.path);
        if (!this.valid) {
            // fallbackName is kept only for a missing file and stays null otherwise; a missing
            // "a.mp3" keeps "a.mp3".
            this.fallbackName = name;
        }
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public boolean isValid() {
        return this.valid;
    }

    public String getPath() {
        return this.path;
    }

    public String getFallbackName() {
        return this.fallbackName;
    }

    public boolean isCacheable() {
        return this.cacheable;
    }
}
