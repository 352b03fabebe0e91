/*
 * One shared instance forwards every notice to ToastUtil. notify$default is the form Kotlin
 * callers reach when they leave out the duration.
 */
package app.core.shared.common.widget;

import android.content.Context;
import android.widget.Toast;

import app.weather.core.base.toast.ToastUtil;

/** Short notices (toasts). */
public final class ConfirmDialogHelper {
    public static final ConfirmDialogHelper INSTANCE = new ConfirmDialogHelper();

    public void notify(Context context, String message, int duration) {
        ToastUtil.showToast(context, message, duration);
    }

    // Kotlin's default-arguments form: bit 4 of mask means "duration not given".
    public static void notify$default(Context context, String message, int duration, int mask, Object marker) {
        // With mask 4, the passed duration is ignored and Toast.LENGTH_SHORT is used. With mask 0,
        // the given duration goes through unchanged.
        INSTANCE.notify(context, message, (mask & 4) != 0 ? Toast.LENGTH_SHORT : duration);
    }
}
