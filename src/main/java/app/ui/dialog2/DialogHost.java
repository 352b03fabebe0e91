package app.ui.dialog2;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import app.weather.ui.common.StringUtil;

import runtime.ColorIds;
import runtime.platform.checks.ErrorReporter;
import runtime.platform.functions.Lazy;

public interface DialogHost {
    void show2();

    void setOnShowListener2(DialogInterface.OnShowListener listener);

    boolean isShowing2();

    Factory FACTORY = Factory.INSTANCE;

    final class Factory {

        public final static Factory INSTANCE = new Factory();

        public final DialogHost create(
                final ComponentActivity activity,
                final Lazy<ColorIds> backgroundColor,
                final Lazy<ColorIds> topSheetColor) {
            ErrorReporter.checkParameter(activity, StringUtil.decode(""));
            ErrorReporter.checkParameter(backgroundColor, StringUtil.decode(""));
            ErrorReporter.checkParameter(topSheetColor, StringUtil.decode(""));
            return new PolicyDialog(activity, backgroundColor, topSheetColor);
        }

    }
}
