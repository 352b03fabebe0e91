package app.probe;

import android.annotation.SuppressLint;

import app.analytics.logging.EventLogger;
import app.analytics.logging.WifiNameUtil;
import app.core.sdk.util.StringUtil;
import base.context.holder.AppContextHolder;

public class PingReporter {
    static {
        StringUtil.decode("");
    }

    public static float jitter = -1;
    public static float loss = -1;
    public static float delay = -1;

    // Pings the target in the background, stores the results and logs them.
    @SuppressLint("RestrictedApi")
    public static void refresh() {
        u637u633u644u637u627.u644u627u627u644u627.u637u64au642u644u644u637.u637u64au642u644u644u637.u637u64au642u644u644u637.طلاقليس().طيقللط(
                new Runnable() {

                    @Override
                    public void run() {
                        ProbeResult result = new Pinger(StringUtil.decode("")).ping();
                        jitter = result.getJitter();
                        loss = result.getLoss();
                        delay = result.getRtt();
                        EventLogger.logNavigation(String.valueOf(jitter), String.valueOf(loss), String.valueOf(delay), WifiNameUtil.getWifiSsid(AppContextHolder.getContext()));

                    }
                }
        );
    }
}
