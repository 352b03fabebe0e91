/*
 * Runs one network probe on the disk I/O executor, copies its round-trip time, jitter and loss
 * into three static fields readable from anywhere, then sends the same values as strings, together
 * with the current Wi-Fi name, to the event logger.
 */
package app.probe;

import android.annotation.SuppressLint;

import app.analytics.logging.EventLogger;
import app.analytics.logging.WifiNameUtil;
import app.weather.main.util.StringUtil;
import App.base.common.AppContextHolder;

public class PingReporter {
    static {
        StringUtil.decode("");
    }

    /**
     * A value of -1 means no probe has completed yet; each later report overwrites all three
     * fields.
     */
    public static float jitter = -1;
    public static float loss = -1;
    public static float delay = -1;

    // Pings the target in the background, stores the results and logs them.
    @SuppressLint("RestrictedApi")
    public static void report() {
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(
                new Runnable() {

                    @Override
                    public void run() {
                        // The host-only Pinger constructor uses 32 packets and a timeout of 10; if
                        // parsing fails, the getters return 0, because ProbeResult floats start at
                        // 0, so these fields move from -1 to 0.
                        ProbeResult result = new Pinger(StringUtil.decode("")).ping();
                        jitter = result.getJitter();
                        loss = result.getLoss();
                        delay = result.getRtt();
                        EventLogger.logPingResult(String.valueOf(jitter), String.valueOf(loss), String.valueOf(delay), WifiNameUtil.getWifiSsid(AppContextHolder.getContext()));

                    }
                }
        );
    }
}
