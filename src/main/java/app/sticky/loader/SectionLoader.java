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
    public void loadSections(@Nullable final String date,
                             @Nullable final MessageSink sink) {
        if (sink == null || date == null || TextUtils.isEmpty(date)) return;
        Request.Builder builder = new Request.Builder();
        builder.url(TextJoiner.logAndJoin(StringUtil.of(""), date));
        OkHttpClient client = getClient();
        OkHttpClient.Builder httpBuilder = client.newBuilder();
        final int TIMEOUT = 2;
        httpBuilder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        httpBuilder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(TIMEOUT, TimeUnit.SECONDS);
        final Call model = httpBuilder.build().newCall(builder.build());
        enqueue(model, sink);
    }

    public final void enqueue(@NonNull final Call model,
                              @NonNull final MessageSink sink) {
        model.enqueue(new NetworkCallback(sink));
        calls.add(model);
    }
}
