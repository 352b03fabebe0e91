/*
 * Checks that a value posted on the shared SubscriptionManager reaches a subscribed listener as
 * key=value.
 */
package app.bus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionManagerTest {

    @Test
    public void postedValueReachesSubscriber() throws Exception {
        List<Object> received = new ArrayList<>();
        // Each delivery is recorded as key, "=" and value, so 42 posted under city becomes
        // city=42.
        EventListener listener = (key, value) -> received.add(key + "=" + value);
        SubscriptionManager bus = SubscriptionManager.getInstance();
        bus.subscribe(listener);
        // Gives up after five seconds; an empty list then makes get(0) throw and fail the test.
        long deadline = System.currentTimeMillis() + 5000;
        // the subscription is made on a worker thread: post until it delivers
        while (received.isEmpty() && System.currentTimeMillis() < deadline) {
            bus.post("city", 42);
            Thread.sleep(20);
            // Runs whatever is queued on the main looper, so a delivery posted there lands before
            // the next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Unsubscribing before the assertion leaves the singleton without this listener even when
        // the check fails.
        bus.unsubscribe(listener);
        assertEquals("city=42", received.get(0));
    }
}
