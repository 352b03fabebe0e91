/*
 * Holds two static pass-throughs to ToastUtil.showToast; neither of them needs the instance field.
 */
package app.weather.core.common.toast;

import android.content.Context;

import app.weather.core.base.toast.ToastUtil;

/** The toast helper under another name (callers pass Kotlin's default-argument mask and marker). */
public final class ToastHelper {

    public static final ToastHelper instance = new ToastHelper();

    /**
     * mask and marker are never read; only context, resId and duration reach ToastUtil.
     */
    public static void show(Context context, int resId, int duration, int mask, Object marker) {
        ToastUtil.showToast(context, resId, duration);
    }

    public static void showText(Context context, String text, int duration, int mask, Object marker) {
        ToastUtil.showToast(context, text, duration);
    }
}
