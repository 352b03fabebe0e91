package app.init.weather.actions;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.init.weather.util.StringDecoder;

public final class FileDownloader$6 extends Lambda<String> implements Function1<Context, String> {
    public static final FileDownloader$6 INSTANCE = new FileDownloader$6();

    public FileDownloader$6() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }
}
