/*
 * Adapts SectionLoader's sink callbacks to the AbstractLoader contract. Both the success and the
 * error outcome are posted to the main thread before the caller's Callback runs. On success the
 * body is parsed with Gson and the response's items and message are delivered. A null parse result
 * or any exception delivers an empty list instead. The success path reaches the callback through a
 * soft reference, so a callback reclaimed by the garbage collector receives nothing, while the
 * error path holds the callback strongly.
 */
package app.sticky.loader;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import app.weather.main.ui.city.sticky.WeatherData;
import app.error.CodedException;
import app.weather.listener.MessageSink;
import app.weather.main.util.StringUtil;

import com.google.gson.Gson;
import androidx.arch.core.executor.ArchTaskExecutor;
import kotlin.jvm.internal.Intrinsics;

public final class SectionPresenter extends AbstractLoader<WeatherData.WeatherDetail> {

    /**
     * One loader and one Gson instance are created per presenter and reused for every load.
     */
    public final SectionLoader loader;
    public final Gson gson;

    public SectionPresenter() {
        StringUtil.of("");
        loader = new SectionLoader();
        gson = new Gson();
    }

    @Override
    public void load(@NonNull String query,
                     @NonNull final Callback<WeatherData.WeatherDetail> callback) {
        Intrinsics.checkNotNullParameter(query, StringUtil.of(""));
        Intrinsics.checkNotNullParameter(callback, StringUtil.of(""));
        // The garbage collector may clear this under memory pressure before the response arrives;
        // only the success path reads it.
        final SoftReference<Callback<WeatherData.WeatherDetail>> listener =
                new SoftReference<>(callback);
        loader.loadSections(query, new MessageSink() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onError(final CodedException query) {
                // The main-thread executor posts to the main looper, so the callback runs on the
                // UI thread. It is a restricted androidx API, hence the lint suppression.
                final Executor executor = ArchTaskExecutor.getMainThreadExecutor();
                executor.execute(
                        () -> handleResponse(query, callback, SectionPresenter.this));
            }

            @Override
            @SuppressLint("RestrictedApi")
            public void onSuccess(final String msg) {
                final Executor executor = ArchTaskExecutor.getMainThreadExecutor();
                executor.execute(
                        () -> parseAndDeliver(msg, SectionPresenter.this, listener));
            }

            final void handleResponse(final CodedException query,
                                      @NonNull final Callback callback,
                                      @NonNull final SectionPresenter sectionPresenter) {
                Intrinsics.checkNotNullParameter(callback, StringUtil.of(""));
                Intrinsics.checkNotNullParameter(sectionPresenter, StringUtil.of(""));
                // An empty list is delivered only for a non-null exception; a null exception
                // produces no callback at all.
                if (query != null) {
                    callback.onResult(new ArrayList<>(), StringUtil.of(""));
                }
            }

            final void parseAndDeliver(final String msg,
                                       final SectionPresenter sectionPresenter,
                                       final SoftReference listener) {
                Intrinsics.checkNotNullParameter(sectionPresenter, StringUtil.of(""));
                Intrinsics.checkNotNullParameter(listener, StringUtil.of(""));
                // A null body produces no callback at all.
                if (msg != null) {
                    try {
                        WeatherData.WeatherResponse response =
                                getGson(sectionPresenter).fromJson(msg, WeatherData.WeatherResponse.class);
                        // A null result from Gson falls to the else branch and delivers an empty
                        // list.
                        if (response != null) {
                            Callback callback = (Callback) listener.get();
                            if (callback != null) {
                                callback.onResult(response.getItems(), response.getMessage());
                            }
                        } else {
                            Callback refListener = (Callback) listener.get();
                            if (refListener != null) {
                                refListener.onResult(new ArrayList<>(), StringUtil.of(""));
                            }
                        }
                    } catch (Throwable t) {
                        Callback refListener = (Callback) listener.get();
                        if (refListener != null) {
                            refListener.onResult(new ArrayList<>(), StringUtil.of(""));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void cancel() {
    }

    /**
     * The anonymous sink reaches the presenter's Gson through this static accessor.
     */
    public static final Gson getGson(SectionPresenter sectionPresenter) {
        return sectionPresenter.gson;
    }
}
