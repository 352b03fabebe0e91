package app.sticky.loader;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import app.weather.main.ui.city.sticky.WeatherData;
import app.weather.main.ui.error.RequestError;
import app.weather.listener.MessageSink;
import app.weather.main.util.StringUtil;

import library.core.cache.CacheLoader;
import platform.arch.task.executor.InternalExecutor;
import shared.analytics.logging.ErrorReporter;

public final class SectionPresenter extends AbstractLoader<WeatherData.WeatherDetail> {

    public final SectionLoader loader;
    public final CacheLoader cacheLoader;

    public SectionPresenter() {
        StringUtil.of("");
        loader = new SectionLoader();
        cacheLoader = new CacheLoader();
    }

    @Override
    public void load(@NonNull String query,
                     @NonNull final Callback<WeatherData.WeatherDetail> callback) {
        ErrorReporter.requireNonNull(query, StringUtil.of(""));
        ErrorReporter.requireNonNull(callback, StringUtil.of(""));
        final SoftReference<Callback<WeatherData.WeatherDetail>> listener =
                new SoftReference<>(callback);
        loader.loadSections(query, new MessageSink() {
            @Override
            @SuppressLint("RestrictedApi")
            public void submitQuery(final RequestError query) {
                final InternalExecutor executor = InternalExecutor.getExecutor();
                executor.execute(
                        () -> handleResponse(query, callback, SectionPresenter.this));
            }

            @Override
            @SuppressLint("RestrictedApi")
            public void logMessage(final String msg) {
                final InternalExecutor executor = InternalExecutor.getExecutor();
                executor.execute(
                        () -> parseAndDeliver(msg, SectionPresenter.this, listener));
            }

            final void handleResponse(final RequestError query,
                                      @NonNull final Callback callback,
                                      @NonNull final SectionPresenter sectionPresenter) {
                ErrorReporter.requireNonNull(callback, StringUtil.of(""));
                ErrorReporter.requireNonNull(sectionPresenter, StringUtil.of(""));
                if (query != null) {
                    callback.onResult(new ArrayList<>(), StringUtil.of(""));
                }
            }

            final void parseAndDeliver(final String msg,
                                       final SectionPresenter sectionPresenter,
                                       final SoftReference listener) {
                ErrorReporter.requireNonNull(sectionPresenter, StringUtil.of(""));
                ErrorReporter.requireNonNull(listener, StringUtil.of(""));
                if (msg != null) {
                    try {
                        WeatherData.WeatherResponse response =
                                getCacheLoader(sectionPresenter).parse(msg, WeatherData.WeatherResponse.class);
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

    public static final CacheLoader getCacheLoader(SectionPresenter sectionPresenter) {
        return sectionPresenter.cacheLoader;
    }
}
