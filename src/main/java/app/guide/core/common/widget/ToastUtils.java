/*
 * showToast forwards to ToastUtil and always passes Toast.LENGTH_SHORT.
 */
package app.guide.core.common.widget;

import android.content.Context;
import android.widget.Toast;

import app.weather.core.base.toast.ToastUtil;

/** The toast helper under another name. */
public class ToastUtils {

    public static void showToast(Context context, String text) {
        ToastUtil.showToast(context, text, Toast.LENGTH_SHORT);
    }
}
