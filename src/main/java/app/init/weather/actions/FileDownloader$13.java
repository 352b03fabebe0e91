package app.init.weather.actions;

import android.content.Context;

import defPackage.DetailActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.init.weather.util.StringDecoder;

import app.init.weather.actions.types.ActionType;

public final class FileDownloader$13 extends Lambda implements Function1 {
    public static final FileDownloader$13 INSTANCE = new FileDownloader$13();

    public FileDownloader$13() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Context) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
        DetailActivity.Companion.start(context, ActionType.DETAILS.ordinal());
    }
}
