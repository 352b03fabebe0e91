/*
 * Converts sp and dp sizes to whole pixels with the context's display metrics, and reads a
 * dimension resource found by name as the status bar height.
 */
package app.analytics.logging;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.init.weather.util.StringDecoder;

public final class DisplayUtils {
    public static final DisplayUtils INSTANCE = new DisplayUtils();

    public static final int spToPx(Context context, float fl) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10 at
        // scale 2.625 gives 26.75, cast to 26.
        return (int) ((fl * fontScale) + 0.5f);
    }

    public static final int dpToPx(Context context, float fl) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) ((fl * scale) + 0.5f);
    }

    public static final int getStatusBarHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        int identifier = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        // getIdentifier returns 0 when no such resource exists, so the height falls back to 0.
        if (identifier > 0) {
            return context.getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }
}
