package app.init.weather.actions;

import android.content.Context;

import defPackage.DetailActivity;

import u642u627u644u631u631.u633u627u627_2;

import u642u627u644u631u631.u633u633u633u637.u644u627u627u644u627.u627u64au64au64au627_2;

import u642u627u644u631u631.u633u633u633u637.u637u64au637u642.u637u644u642u64a_2;

import app.init.weather.util.StringDecoder;

import app.init.weather.actions.types.ActionType;

public final class FileDownloader$13 extends u627u64au64au64au627_2 implements u637u644u642u64a_2 {
    public static final FileDownloader$13 INSTANCE = new FileDownloader$13();

    public FileDownloader$13() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Context) obj);
        return u633u627u627_2.طيقللط;
    }

    public final void invoke(Context context) {
        u642u627u644u631u631.u633u633u633u637.u644u627u627u644u627.u637u644u642u64a_2.طلاقليس(context, StringDecoder.decode("Chg="));
        DetailActivity.Companion.start(context, ActionType.DETAILS.ordinal());
    }
}
