package app.weather.model2;

import com.weather.app.home.audio.download.ProductCardAdapter;
import app.util.FileUtils;

public class CacheFile {
    public boolean cacheable;
    public String displayName;
    public String fallbackName;
    public String path;
    public boolean valid;

    public CacheFile(String str, boolean z, String str2) {
        this.path = ProductCardAdapter.baseDir() + str;
        this.cacheable = z;
        this.valid = FileUtils.exists(this.path);
        if (!this.valid) {
            this.fallbackName = str;
        }
        this.displayName = str2;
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
