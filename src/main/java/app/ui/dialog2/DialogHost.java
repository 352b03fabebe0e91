/*
 * Defines a small dialog abstraction that callers can show, watch through a show listener and
 * query for visibility. It also provides a singleton factory that builds the concrete dialog from
 * an activity and two no-argument callbacks.
 */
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

    /**
     * FACTORY and Factory.INSTANCE refer to the same object, so callers can reach create through
     * either.
     */
    Factory FACTORY = Factory.INSTANCE;

    final class Factory {

        public final static Factory INSTANCE = new Factory();

        public final DialogHost create(
                final ComponentActivity activity,
                final Function0<Unit> onAgree,
                final Function0<Unit> onDisagree) {
            // Each argument is checked before construction, so a null argument fails here rather
            // than later inside PolicyDialog.
            Intrinsics.checkNotNullParameter(activity, StringUtil.decode(""));
            Intrinsics.checkNotNullParameter(onAgree, StringUtil.decode(""));
            Intrinsics.checkNotNullParameter(onDisagree, StringUtil.decode(""));
            return new PolicyDialog(activity, onAgree, onDisagree);
        }

    }
}
