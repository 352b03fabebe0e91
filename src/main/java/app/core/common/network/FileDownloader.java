/*
 * Sends one HTTP request per execute call through OkHttp and hands the response text, or an error,
 * to a callback on the Android main thread. A caller gets a Builder from createCall, sets the url,
 * method code, body, converter, callback and listeners on it, then calls execute. execute checks
 * connectivity, builds and enqueues the request, and stores the Call in a static map keyed by URL
 * path. A network interceptor lets the builder's listeners see and replace the request and see the
 * response, and it re-sends after a socket timeout using the shared retryCount. Each outcome also
 * logs an analytics event when an analytics instance exists.
 */
package app.core.common.network;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.core.common.base.AnalyticsHolder;
import app.core.common.network.api.Converter;
import app.core.common.network.api.Listener;
import app.core.common.network.api.Options;
import app.core.common.network.api.RequestBuilder;
import app.core.common.network.api.RequestCallback;
import app.utils.common.network.Network;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import app.init.weather.util.StringDecoder;

public class FileDownloader extends Task<RequestBody> {

    /**
     * Maps a URL path to a weak reference of the last enqueued Call for that path; initCache
     * creates it and execute fills it, and the weak reference lets a finished Call be collected.
     */
    public static HashMap<String, WeakReference<Call>> callbackCache;
    /**
     * Main-thread Handler, created on first need, used to post callback delivery when OkHttp
     * reports on one of its own threads.
     */
    public Handler handler;
    /**
     * Builder returned by createCall; execute, the interceptor and the Callback all read url,
     * code, body, callback, converter and listeners from it, so createCall must run before
     * execute.
     */
    public BaseRequestBuilder<RequestBody> call;
    /**
     * Fallback charset for decoding a response whose content type names no charset.
     */
    public final Charset charset = Charset.forName(StringDecoder.decode(""));
    /**
     * Counts re-sends after timeouts in the interceptor; onResponse sets it back to 0.
     */
    public AtomicInteger retryCount = new AtomicInteger(0);
    public Context appContext;
    public OkHttpClient client;

    static {
        StringDecoder.decode("");
    }

    /**
     * Keeps the application context rather than the one passed in, and builds a client with 30
     * second connect and read timeouts and a 10 second write timeout.
     */
    public FileDownloader(Context context) {
        appContext = context.getApplicationContext();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        // An application interceptor runs once per call, while the network interceptor below runs
        // for every request that actually goes on the wire.
        builder.addInterceptor(new RequestInterceptor());
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                // With no builder or no listeners the request passes through unchanged at the
                // final proceed.
                if (call != null && call.listeners != null) {
                    try {
                        for (Listener listener : call.listeners) {
                            // Each listener sees the request as changed by the listeners before
                            // it, and a null return keeps the current one; if A returns R1 and B
                            // returns null, R1 is sent.
                            Request modified = (Request) listener.onRequest(request);
                            if (modified != null) {
                                request = modified;
                            }
                        }

                        Response intercept = chain.proceed(request);
                        for (Listener listener : call.listeners) {
                            listener.onResponse(intercept);
                        }

                        // Clearing after one delivery means a redirect or later hop of the same
                        // call, or a later execute with this builder, goes out without notifying
                        // these listeners again.
                        call.listeners.clear();

                        return intercept;
                    } catch (SocketTimeoutException e) {
                        // retry once after a timeout
                        while (retryCount.getAndAdd(1) < 1) {
                            try {
                                Response intercept = chain.proceed(request);
                                for (Listener listener : call.listeners) {
                                    listener.onResponse(intercept);
                                }

                                call.listeners.clear();
                                return intercept;
                            } catch (SocketTimeoutException ignore) {

                            } catch (Exception e1) {
                                // A non-timeout failure during a re-send clears the listeners and
                                // rethrows, which OkHttp reports to the Callback's onFailure.
                                call.listeners.clear();
                                throw e1;
                            }
                        }
                        // Reached once the count is 1 or more; from a count of 0, a second timeout
                        // raises it to 1, the loop ends on the next check, and this third attempt
                        // runs without listeners, so its timeout reaches onFailure.
                        return chain.proceed(request);
                    } catch (Exception e) {
                        // Any other failure on the first attempt clears the listeners and rethrows
                        // to onFailure.
                        call.listeners.clear();
                        throw e;
                    }
                }

                return chain.proceed(request);
            }
        });
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Delegates every check to the platform's default HttpsURLConnection verifier.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });
        client = builder.build();
    }

    /**
     * Static accessor the anonymous Callback uses to get the fallback charset.
     */
    public static Charset getCharset(FileDownloader downloader) {
        return downloader.charset;
    }

    /**
     * Double-checked lazy creation; the outer check skips the lock once the map exists.
     */
    public static void initCache() {
        if (callbackCache == null) {
            synchronized (FileDownloader.class) {
                if (callbackCache == null) {
                    callbackCache = new HashMap<>();
                }
            }
        }
    }

    @Override
    public void execute() {
        // When offline no request is made: listeners get onResponse(null) with their exceptions
        // swallowed so each one still runs, then the callback gets onError(-4114, ...) and
        // onComplete on the calling thread, and onStart is never called.
        if (!Network.isOnline(appContext)) {
            if (AnalyticsHolder.getAnalytics() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(""), call.url);
                bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                AnalyticsHolder.getAnalytics().logEvent(67244149, bundle);
            }
            if (call.listeners != null) {
                for (Listener listener : call.listeners) {
                    try {
                        listener.onResponse(null);
                    } catch (Exception e) {
                    }
                }
                call.listeners.clear();
            }
            if (call.callback != null) {
                call.callback.onError(-4114, StringDecoder.decode(""));
                call.callback.onComplete();
            }
            return;
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(call.url);

        // Code 17 posts the builder's body and 34 sends a GET; any other value leaves OkHttp's
        // default, which is GET.
        switch (call.code) {
            case 17:
                requestBuilder.post(call.body);
                break;
            case 34:
                requestBuilder.get();
                break;
        }

        if (call.callback != null) {
            // Runs on the calling thread before enqueue, so it always precedes the callback's
            // onError or onSuccess for this request.
            call.callback.onStart();
        }

        Call apiCall = client.newCall(requestBuilder.build());
        apiCall.enqueue(new Callback() {
            // Kept as a field of the Callback so the posted Runnable can read the decoded text.
            String responseText = null;

            @Override
            public void onFailure(Call call, final IOException e) {
                // On the main thread the callback is called directly; otherwise the same calls are
                // posted to the main looper through the shared handler.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    if (FileDownloader.this.call.callback != null) {
                        FileDownloader.this.call.callback.onError(-4113, e.getMessage());
                        FileDownloader.this.call.callback.onComplete();
                    }
                } else {
                    if (handler == null) {
                        handler = new Handler(Looper.getMainLooper());
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (FileDownloader.this.call.callback != null) {
                                FileDownloader.this.call.callback.onError(-4113, e.getMessage());
                                FileDownloader.this.call.callback.onComplete();
                            }
                        }
                    });
                }

                // Logged on the reporting thread, so it may run before the posted callback does.
                if (AnalyticsHolder.getAnalytics() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), FileDownloader.this.call.url);
                    bundle.putString(StringDecoder.decode(""), e.getMessage());
                    AnalyticsHolder.getAnalytics().logEvent(67244149, bundle);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Resetting here gives the next request its own timeout re-send.
                retryCount.set(0);
                ResponseBody body = response.body();
                MediaType contentType = body.contentType();
                Charset charset = getCharset(FileDownloader.this);
                if (contentType != null) {
                    try {
                        // Uses the charset named in the content type, or the fallback when none is
                        // named; any exception while resolving it keeps the fallback.
                        charset = contentType.charset(getCharset(FileDownloader.this));
                    } catch (Exception e) {
                    }
                }

                try {
                    // Reads the whole body into memory; a read or decode failure is always posted
                    // to the main thread, and this path logs no analytics event.
                    responseText = new String(body.bytes(), charset.name());
                } catch (final Exception e) {
                    if (handler == null) {
                        handler = new Handler(Looper.getMainLooper());
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (FileDownloader.this.call.callback != null) {
                                FileDownloader.this.call.callback.onError(-4113, e.getMessage());
                                FileDownloader.this.call.callback.onComplete();
                            }
                        }
                    });
                    return;
                }

                // onSuccess gets the raw text, or the converter's result for convert(false, text)
                // when a converter is set; an ApiException from the converter becomes onError with
                // its code and message, and onComplete follows either way.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    if (FileDownloader.this.call.callback != null) {
                        try {
                            FileDownloader.this.call.callback.onSuccess(
                                    FileDownloader.this.call.converter == null
                                            ? responseText
                                            : FileDownloader.this.call.converter.convert(false, responseText)
                            );
                        } catch (ApiException e) {
                            FileDownloader.this.call.callback.onError(e.code(), e.getMessage());
                        }

                        FileDownloader.this.call.callback.onComplete();
                    }
                } else {
                    if (handler == null) {
                        handler = new Handler(Looper.getMainLooper());
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (FileDownloader.this.call.callback != null) {
                                try {
                                    FileDownloader.this.call.callback.onSuccess(
                                            FileDownloader.this.call.converter == null
                                                    ? responseText
                                                    : FileDownloader.this.call.converter.convert(false, responseText)
                                    );
                                } catch (ApiException e) {
                                    FileDownloader.this.call.callback.onError(e.code(), e.getMessage());
                                }

                                FileDownloader.this.call.callback.onComplete();
                            }
                        }
                    });
                }

                // Logged after dispatch, even when the converter turned the result into an error.
                if (AnalyticsHolder.getAnalytics() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), FileDownloader.this.call.url);
                    bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    AnalyticsHolder.getAnalytics().logEvent(67244149, bundle);
                }
            }
        });

        // Registration happens after enqueue and is keyed by path only, so a later request with
        // the same path but a different host or query replaces the earlier entry; a URL without a
        // path is not stored.
        initCache();
        Uri uri = Uri.parse(call.url);
        if (uri.getPath() != null) {
            callbackCache.put(uri.getPath(), new WeakReference<>(apiCall));
        }
    }

    @Override
    public RequestBuilder<RequestBody> createCall() {
        // Replaces any earlier builder in call; the builder receives this task as its Options,
        // which build returns.
        return call = new Builder(this);
    }

    /**
     * Fluent setters write into the base builder's fields that execute reads; the interface
     * methods url, code, data, task and next delegate to these setters.
     */
    public static class Builder extends BaseRequestBuilder {

        public Builder(Options options) {
            super(options);
        }

        @Override
        public Options build() {
            return options;
        }

        @Override
        public RequestBuilder task(RequestCallback callback) {
            return setTask(callback);
        }

        public Builder setModel(RequestBody model) {
            this.body = model;
            return this;
        }

        @Override
        public RequestBuilder next(Converter next) {
            this.converter = next;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTask(RequestCallback callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public RequestBuilder data(Object data) {
            // Casts to RequestBody, so any other object throws ClassCastException.
            return setModel((RequestBody) data);
        }

        @Override
        public RequestBuilder code(int code) {
            return setCode(code);
        }

        @Override
        public RequestBuilder addListener(Listener line) {
            // Null listeners are ignored, and the list is created on the first add, so a builder
            // with no listeners keeps it null and the interceptor skips them.
            if (line == null) return this;
            if (listeners == null) listeners = new ArrayList<>();
            listeners.add(line);
            return this;
        }

        @Override
        public RequestBuilder url(String url) {
            return setUrl(url);
        }

        /**
         * execute acts on 17 as POST and 34 as GET.
         */
        public Builder setCode(int code) {
            this.code = code;
            return this;
        }
    }


}
