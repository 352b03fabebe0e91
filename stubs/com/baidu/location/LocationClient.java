// Stands in for com.baidu.location.LocationClient of the Baidu Location SDK (no registry serves it).
// The fix comes from a setting of this machine, the system property "baidu.location" =
// "latitude,longitude,address[,adCode]" (e.g. -Dbaidu.location=39.904,116.407,Beijing,110101; for the start command,
// whose forked JVM gets no -D, the environment variable BAIDU_LOCATION with the same value), reported as a
// GPS fix (locType 61); without it a locate fails as the SDK reports it without a position (locType 62).
// As in the SDK, the client refuses to be made before the privacy consent, and start/stop and (un)registering
// listeners are requests its handler carries out in order on the main thread, where results are delivered too.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("the privacy consent has not been given");
        }
    }

    /**
     * The option is ignored in this stub; the SDK applies it, for example the coordinate type, the
     * scan interval and whether an address is returned.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public boolean isStarted() {
        return started;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        handler.post(() -> listeners.add(listener));
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        handler.post(() -> listeners.remove(listener));
    }

    /**
     * Locates once per start in this stub, whereas the SDK repeats at the option's scan interval
     * when one is set.
     */
    public void start() {
        handler.post(() -> {
            if (started) return;
            started = true;
            BDLocation location = locate(System.getProperty("baidu.location", String.valueOf(System.getenv("BAIDU_LOCATION"))));
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                if (location.locType != 61) l.onLocDiagnosticMessage(location.locType, 9, "no location source");
                l.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        handler.post(() -> started = false);
    }

    static BDLocation locate(String setting) {
        BDLocation location = new BDLocation();
        String[] f = setting.split(",", 4);
        if (f.length < 3) {
            location.locType = 62;
            return location;
        }
        location.locType = 61;
        location.latitude = Double.parseDouble(f[0].trim());
        location.longitude = Double.parseDouble(f[1].trim());
        location.addrStr = f[2].trim();
        location.adCode = f.length > 3 ? f[3].trim() : null;
        location.time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        return location;
    }
}
