/*
 * Gives static access to the application context and passes analytics sends to StatsService.send
 * with the same key, id and bundle, adding nothing.
 */
package App.platform.common;

import android.content.Context;
import android.os.Bundle;

import base.application.main.App;
import stats.service.StatsService;

/** The application context (the App) and the analytics transport to the stats service. */
public class AppContextHolder {

    public static Context context() {
        return App.getContext();
    }

    public static void send(String serviceKey, int id, Bundle data) {
        StatsService.send(serviceKey, id, data);
    }
}
