package app.init.weather.actions;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.init.weather.util.StringDecoder;

public final class FileDownloader$2 extends Lambda implements Function1 {
    public static final FileDownloader$2 INSTANCE = new FileDownloader$2();

    public FileDownloader$2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Context) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }
}
