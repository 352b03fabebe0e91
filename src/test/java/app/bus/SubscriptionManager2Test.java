package app.bus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionManager2Test {

    @Test
    public void postedValueReachesSubscriber() throws Exception {
        List<Object> received = new ArrayList<>();
        EventListener listener = (key, value) -> received.add(key + "=" + value);
        SubscriptionManager2 bus = SubscriptionManager2.getInstance();
        bus.subscribe(listener);
        long deadline = System.currentTimeMillis() + 5000;
        // the subscription is made on a worker thread
        while (!EventBus.subject.hasObservers() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        bus.post("city", 42);
        while (received.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        bus.unsubscribe(listener);
        assertEquals(Collections.singletonList("city=42"), received);
    }
}
