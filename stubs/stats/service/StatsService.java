// Stands in for the stats service that the app's analytics events go to (no served library):
// it keeps every event it is sent, so a test can read them.
package stats.service;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class StatsService {

    public static class Event {
        public final String serviceKey;
        public final int id;
        public final Bundle data;

        Event(String serviceKey, int id, Bundle data) {
            this.serviceKey = serviceKey;
            this.id = id;
            this.data = data;
        }
    }

    public static final List<Event> SENT = new ArrayList<>();

    public static void send(String serviceKey, int id, Bundle data) {
        SENT.add(new Event(serviceKey, id, data));
    }
}
