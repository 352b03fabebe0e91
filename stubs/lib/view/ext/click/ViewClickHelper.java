// Stand-in for the view-click extension of an unserved UI-extensions library (lib.view.ext.click): a debounced click.
package lib.view.ext.click;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewClickHelper {

    // The Kotlin default-arguments form: bit 0 of mask means "no interval given" (the default applies).
    public static void setDebouncedClick(View view, long interval, Function1<? super View, Unit> action, int mask, Object marker) {
        long gap = (mask & 1) != 0 ? 500L : interval;
        long[] last = {Long.MIN_VALUE};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] == Long.MIN_VALUE || now - last[0] >= gap) {
                last[0] = now;
                action.invoke(v);
            }
        });
    }
}
