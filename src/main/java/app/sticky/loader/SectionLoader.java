/*
 * Builds an HTTP request for a query and starts it asynchronously. The request uses a copy of the
 * inherited client with 2-second connect, read and write timeouts. The response goes to a
 * MessageSink through NetworkCallback, and each started call is added to the inherited calls
 * collection.
 */
package app.sticky.loader;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.weather.listener.MessageSink;
import app.weather.listener.processor.WeatherProcessor;
import app.weather.home.feature.network.NetworkCallback;
import app.weather.main.ui.model.TextJoiner;
import app.weather.main.util.StringUtil;

public class SectionLoader extends WeatherProcessor {
    public void loadSections(@Nullable final String query,
                             @Nullable final MessageSink sink) {
        // A null sink or a null or empty query returns silently, so the sink never hears back.
        if (sink == null || query == null || TextUtils.isEmpty(query)) return;
        Request.Builder builder = new Request.Builder();
        builder.url(TextJoiner.logAndJoin(StringUtil.of(""), query));
        OkHttpClient client = getClient();
        // newBuilder gives a client that shares the base client's connection pool and dispatcher,
        // so these timeouts apply only to this request and leave the base client unchanged.
        OkHttpClient.Builder httpBuilder = client.newBuilder();
        final int TIMEOUT = 2;
        httpBuilder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        httpBuilder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(TIMEOUT, TimeUnit.SECONDS);
        final Call call = httpBuilder.build().newCall(builder.build());
        enqueue(call, sink);
    }

    public final void enqueue(@NonNull final Call call,
                              @NonNull final MessageSink sink) {
        // OkHttp runs enqueued calls on its dispatcher threads, so the sink is called off the main
        // thread.
        call.enqueue(new NetworkCallback(sink));
        calls.add(call);
    }
}
