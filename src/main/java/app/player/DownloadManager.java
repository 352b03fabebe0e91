/*
 * Starts one FileDownloader download per cache file and gathers the results into a single
 * completion call. downloadAll resets the static counter and the failure list, then each download
 * callback goes through onItemDone to report. report records a failure and calls onFailure for
 * that item, then counts it, and it calls onComplete once the count reaches the total. Because
 * this state is static, calls to downloadAll that overlap share one counter and one list.
 */
package app.player;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.weather.model2.CacheFile;
import com.weather.app.home.audio.download.ClipSource;
import com.weather.app.home.audio.download.FileDownloader;
import com.weather.app.home.audio.download.ClipStorage;

public class DownloadManager {

    public interface Callback {
        /**
         * Receives the shared static list itself, which the next downloadAll call clears.
         */
        void onComplete(List<CacheFile> failed);
        void onFailure(CacheFile cacheFile);
    }

    public static final AtomicInteger completedCount = new AtomicInteger(0);

    public static final List<CacheFile> failed = new ArrayList<>();

    // Collects items that did not succeed; notifies once every item has reported.
    public static void report(int total, CacheFile cacheFile, boolean isSucc, Callback callback) {
        if (!isSucc) {
            failed.add(cacheFile);
            if (callback != null)
                callback.onFailure(cacheFile);
        }

        // With a total of 3, the third report calls onComplete. An empty list starts no downloads,
        // so onComplete is never called.
        if (completedCount.incrementAndGet() >= total) {
            if (callback != null)
                callback.onComplete(failed);
        }

    }

    public static void downloadAll(Context context, List<CacheFile> cacheFiles, Callback callback) {
        // Resets the state before any download starts, so results from a previous batch are not
        // counted.
        failed.clear();
        completedCount.set(0);

        for (CacheFile cacheFile : cacheFiles) {
            final String url = ClipSource.baseUrl() + cacheFile.getFallbackName();
            // The URL and the local path share the fallback name. Only the parent directory is
            // passed on, for example the directory of a/b.mp3 is a.
            final String path = ClipStorage.baseDir() + cacheFile.getFallbackName();

            String p = new File(path).getParentFile().getAbsolutePath();
            FileDownloader.instance(context).download(url, p, new FileDownloader.DownloadCallback() {
                @Override
                public void onSuccess() {
                    // The total is the size of the list when the callback runs.
                    onItemDone(cacheFiles.size(), cacheFile, true, callback);
                }

                @Override
                public void onFailure() {
                    onItemDone(cacheFiles.size(), cacheFile, false, callback);
                }
            });
        }
    }

    public static void onItemDone(int total, CacheFile cacheFile, boolean isSucc, Callback callback) {
        report(total, cacheFile, isSucc, callback);
    }
}
