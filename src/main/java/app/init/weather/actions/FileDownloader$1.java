package app.init.weather.actions;

import android.content.Context;

import u642u627u644u631u631.u633u633u633u637.u644u627u627u644u627.u627u64au64au64au627_2;

import u642u627u644u631u631.u633u633u633u637.u637u64au637u642.u637u644u642u64a_2;

import app.init.weather.util.StringDecoder;

public final class FileDownloader$1 extends u627u64au64au64au627_2 implements u637u644u642u64a_2 {
    public static final FileDownloader$1 INSTANCE = new FileDownloader$1();

    public FileDownloader$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Context) obj);
    }

    public final int invoke(Context context) {
        u642u627u644u631u631.u633u633u633u637.u644u627u627u644u627.u637u644u642u64a_2.طلاقليس(context, StringDecoder.decode("Chg="));
        return DrawableIds.historyIcon;
    }
}
