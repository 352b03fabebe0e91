/*
 * Shows a toast in one call, from either a string resource id or text, for the duration the caller
 * passes.
 */
package app.weather.core.base.toast;

import android.content.Context;
import android.widget.Toast;

/** Shows a toast. */
public class ToastUtil {

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
