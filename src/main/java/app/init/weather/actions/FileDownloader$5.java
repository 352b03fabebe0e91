package app.init.weather.actions;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.init.weather.util.StringDecoder;

public final class FileDownloader$5 extends Lambda implements Function1 {
    public static final FileDownloader$5 INSTANCE = new FileDownloader$5();

    public FileDownloader$5() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Context) obj);
    }

    public final int invoke(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
        return DrawableIds.mapIcon;
    }
}
