package app.ui.dialog2;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import app.weather.main.util.StringUtil;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public interface DialogHost {
    void show();

    void setOnShowListener(DialogInterface.OnShowListener listener);

    boolean isShowing();

    Factory FACTORY = Factory.INSTANCE;

    final class Factory {

        public final static Factory INSTANCE = new Factory();

        public final DialogHost create(
                final ComponentActivity activity,
                final Function0<Unit> backgroundColor,
                final Function0<Unit> topSheetColor) {
            Intrinsics.checkNotNullParameter(activity, StringUtil.decode(""));
            Intrinsics.checkNotNullParameter(backgroundColor, StringUtil.decode(""));
            Intrinsics.checkNotNullParameter(topSheetColor, StringUtil.decode(""));
            return new PolicyDialog(activity, backgroundColor, topSheetColor);
        }

    }
}
