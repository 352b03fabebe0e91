/*
 * Downloads through one shared OkHttpClient. Each request runs asynchronously, and the whole body
 * is read into memory and written to a file named after the URL's last path segment. The caller
 * hears the outcome through DownloadCallback.
 */
package com.weather.app.home.audio.download;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Fetches a file over HTTP into a folder, under the last segment of its URL. */
public class FileDownloader {

    public interface DownloadCallback {
        void onSuccess();

        void onFailure();
    }

    private static FileDownloader instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized FileDownloader instance(Context context) {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    /**
     * Callbacks run on OkHttp's worker thread when the call completes, except for a malformed URL,
     * which fails synchronously on the caller's thread before anything is sent.
     */
    public void download(String url, String dir, DownloadCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onFailure();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The name is the text after the last slash, so a URL ending in /maps/tile.png
                // gives tile.png; with no slash, lastIndexOf gives -1 and the whole url is used.
                File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        callback.onFailure();
                        return;
                    }
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(r.body().bytes());
                    }
                } catch (IOException e) {
                    // Removes a partly written file so a failed write does not leave a truncated
                    // file under that name.
                    file.delete();
                    callback.onFailure();
                    return;
                }
                callback.onSuccess();
            }
        });
    }
}
