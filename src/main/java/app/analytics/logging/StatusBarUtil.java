/*
 * Colors the Android status bar with a given alpha. On API 21 and above it sets the window's
 * status bar color directly and lets content lay out under the bar. On API 19 and 20 it makes the
 * bar translucent and paints a colored view of status bar height into the decor view, and below 19
 * it changes nothing. applyAlpha gives the final ARGB color for both paths, and the other entry
 * points are wrappers that fill in defaults.
 */
package app.analytics.logging;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.init.weather.util.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 状态栏颜色设置
 */
public final class StatusBarUtil {
    /**
     * Shared instance through which the static methods reach applyAlpha and addStatusBarView.
     */
    public static final StatusBarUtil instance = new StatusBarUtil();

    public static final void setStatusBarColor(Activity activity, int color, float alpha) {
        // Intrinsics checks throw at once when the activity or its window is null.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, StringDecoder.decode(""));
        setWindowStatusBarColor(window, color, alpha);
    }

    /**
     * 设置 Window 的状态栏颜色。
     *
     * @param window Activity的Window
     * @param color  状态栏颜色值
     * @param alpha  透明度，0.0 为完全透明, 1.0 为完全不透明.
     */
    public static final void setWindowStatusBarColor(Window window, int color, float alpha) {
        Intrinsics.checkNotNullParameter(window, StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(instance.applyAlpha(color, alpha));
            View rootView = window.getDecorView();
            rootView.setSystemUiVisibility(rootView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            if (Build.VERSION.SDK_INT >= 19) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                instance.addStatusBarView((ViewGroup)window.getDecorView(), color, alpha);
            }

        }
    }

    /**
     * 以透明度 0.0 设置 Activity 的状态栏颜色，即状态栏完全透明.
     *
     * @param activity 当前Activity.
     * @param color    状态栏颜色值
     */
    public static final void setStatusBarAlpha(Activity activity, int color) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        setStatusBarColorDefault(activity, color, 0.0F, 4, null);
    }

    public static void setFullScreen(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    // mask 中对应位被置位时改用默认值
    public static void setStatusBarColorDefault(Activity activity, int color, float alpha, int mask, Object marker) {
        setStatusBarColor(activity, (mask & 2) != 0 ? 0 : color, (mask & 4) != 0 ? 0.0F : alpha);
    }

    /**
     * The added bar is found again by the id android.R.id.custom, so repeated calls recolor one
     * view instead of stacking new ones. A view is created only when none exists and the color is
     * non-zero, so a transparent color adds nothing.
     */
    public final void addStatusBarView(ViewGroup rootView, int color, float alpha) {
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarColor = applyAlpha(color, alpha);

            View fakeView = rootView.findViewById(android.R.id.custom);
            if (fakeView == null && statusBarColor != 0) {
                Context context = rootView.getContext();
                fakeView = new View(context);
                fakeView.setId(android.R.id.custom);
                Context heightContext = rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(heightContext, StringDecoder.decode(""));
                int height = DisplayUtils.getStatusBarHeight(heightContext);
                rootView.addView(fakeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            if (fakeView != null) {
                fakeView.setBackgroundColor(statusBarColor);
            }

        }
    }

    /**
     * A color with no alpha byte, such as 0x336699, is treated as fully opaque (255) before
     * scaling; otherwise its own alpha byte is scaled. For 0x80FF0000 with alpha 0.5, 128 becomes
     * 64 and the result is 0x40FF0000. Alpha is expected between 0.0 and 1.0, because a product
     * above 255 spills past bit 31 and is cut off.
     */
    public final int applyAlpha(int color, float alpha) {
        int alphaDec = 255;
        int alphaHex = (color & ~0xFFFFFF) == 0 ? alphaDec : (color >>> 24);

        int fixAlpha = (int)(alphaHex * alpha);

        return (fixAlpha << 24) | (color & 0xFFFFFF);
    }
}
