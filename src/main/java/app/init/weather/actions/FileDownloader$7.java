package app.init.weather.actions;

import android.content.Context;

import defPackage.WeatherMapActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.init.weather.util.StringDecoder;

public final class FileDownloader$7 extends Lambda implements Function1 {
    public static final FileDownloader$7 INSTANCE = new FileDownloader$7();

    public FileDownloader$7() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Context) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
        WeatherMapActivity.Companion.start(context);
    }
}
