package app.init.weather.actions;

import android.content.Context;

import u642u627u644u631u631.u633u633u633u637.u644u627u627u644u627.u627u64au64au64au627_2;

import u642u627u644u631u631.u633u633u633u637.u637u64au637u642.u637u644u642u64a_2;

import app.init.weather.util.StringDecoder;

public final class FileDownloader$15 extends u627u64au64au64au627_2<String> implements u637u644u642u64a_2<Context, String> {
    public static final FileDownloader$15 INSTANCE = new FileDownloader$15();

    public FileDownloader$15() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        u642u627u644u631u631.u633u633u633u637.u644u627u627u644u627.u637u644u642u64a_2.طلاقليس(context, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }
}
