/*
 * Passes every call on to ToastUtil.showToast, which creates and shows the toast at once. The
 * overloads without a duration use Toast.LENGTH_SHORT.
 */
package app.weather.core.base.download;

import android.content.Context;
import android.widget.Toast;

import app.weather.core.base.toast.ToastUtil;

/** The toast helper under another name. */
public class Toasts {

    public static void showToast(Context context, int resId, int duration) {
        ToastUtil.showToast(context, resId, duration);
    }

    /**
     * showToast(context, text) and show(context, text) behave the same.
     */
    public static void showToast(Context context, String text) {
        ToastUtil.showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String text, int duration) {
        ToastUtil.showToast(context, text, duration);
    }

    public static void show(Context context, String text) {
        ToastUtil.showToast(context, text, Toast.LENGTH_SHORT);
    }
}
