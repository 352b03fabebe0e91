package app.init.weather.actions;

import android.content.Context;

import defPackage.DetailActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.init.weather.util.StringDecoder;

import app.init.weather.actions.types.ActionType;

public final class FileDownloader$8 extends Lambda implements Function1 {
    public static final FileDownloader$8 INSTANCE = new FileDownloader$8();

    public FileDownloader$8() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Context) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
        DetailActivity.Companion.start(context, ActionType.HISTORY.ordinal());
    }
}
