/*
 * Small device helpers that read the screen size in pixels, check a secure system setting and
 * convert dp to pixels using the display density.
 */
package app.permission.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.weather.main.util.StringUtil;

public class DeviceUtils {
    /**
     * Returns {width, height}. A null context, resources or display metrics returns {0, 0} instead
     * of throwing.
     */
    public static int[] getScreenSize(Context context) {
        int[] size = new int[2];
        if (context == null)
            return size;
        Resources resources = context.getResources();
        if (resources == null)
            return size;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null)
            return size;
        size[0] = displayMetrics.widthPixels;
        size[1] = displayMetrics.heightPixels;
        return size;
    }

    public static boolean isSettingEnabled(Context context) {
        boolean enabled = true;
        // From API 19 the setting is read as an int: 0 means off, and a missing setting is also
        // treated as off. Older versions count any non-empty string value as on.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                if (Settings.Secure.getInt(context.getContentResolver(), StringUtil.decode("")) == 0)
                    enabled = false;
                return enabled;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
        return !TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(), StringUtil.decode("")));
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, which is cast to 26.
        return (int)(0.5F + dp * context.getResources().getDisplayMetrics().density);
    }
}
