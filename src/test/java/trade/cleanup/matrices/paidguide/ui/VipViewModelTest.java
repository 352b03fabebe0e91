/*
 * Tests VipViewModel against the canned PaidGuideManager on three things. First, which goods the
 * list keeps and which is the default; second, that rights lasting over ten years count as
 * lifetime and block new orders; third, the back-off schedule of rights checks while unpaid.
 * Results appear only after the main looper runs, so settle polls, and the retry test moves the
 * looper's clock forward with idleFor instead of waiting.
 */
package trade.cleanup.matrices.paidguide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import trade.cleanup.matrices.paidguide.api.VipGoods;
import trade.cleanup.matrices.paidguide.billing.PaidGuideManager;
import trade.cleanup.matrices.paidguide.store.VipStore;

@RunWith(RobolectricTestRunner.class)
public class VipViewModelTest {

    @Before
    public void unpaidServer() {
        PaidGuideManager.answerForTest(0, 0);
        PaidGuideManager.ORDERS.clear();
        PaidGuideManager.rightsQueries = 0;
        VipStore.setVip(false);
    }

    /** Runs the main looper until the background work is back (or 2 s passed). */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hiddenGoodsAreLeftOutAndTheRetentionOfferIsTheDefault() throws Exception {
        VipViewModel vm = new VipViewModel();
        vm.loadGoodsList();
        settle(() -> vm.getGoodsList().getValue() != null);

        List<String> ids = new ArrayList<>();
        for (VipGoods goods : vm.getGoodsList().getValue()) ids.add(goods.getGoodsId());
        assertEquals(List.of("vip_month", "vip_year", "vip_trial"), ids);
        assertEquals("vip_year", vm.findDefaultGoods().getGoodsId());
    }

    @Test
    public void moreThanTenYearsOfRightsIsLifetimeAndTakesNoNewOrder() throws Exception {
        VipViewModel vm = new VipViewModel();
        // Nine years ahead means VIP but not lifetime, so the purchase below still places an
        // order.
        PaidGuideManager.answerForTest(1, System.currentTimeMillis() + 9L * 365 * 24 * 3600 * 1000);
        vm.checkRights(false);
        settle(() -> Boolean.TRUE.equals(vm.getRightsState().getValue()));
        vm.purchase(RuntimeEnvironment.getApplication(), 1, "vip_month");
        settle(() -> !PaidGuideManager.ORDERS.isEmpty());
        assertEquals(1, PaidGuideManager.ORDERS.size());

        // Eleven years ahead is past the ten-year line, so the same purchase must place no second
        // order.
        PaidGuideManager.answerForTest(1, System.currentTimeMillis() + 11L * 365 * 24 * 3600 * 1000);
        // Cleared so the wait below sees this check's answer rather than the earlier TRUE.
        vm.getRightsState().setValue(null);
        vm.checkRights(false);
        settle(() -> Boolean.TRUE.equals(vm.getRightsState().getValue()));
        vm.purchase(RuntimeEnvironment.getApplication(), 1, "vip_month");
        // A never-true condition makes settle idle for the full 2 s, giving any wrong order time
        // to appear.
        settle(() -> false);
        assertEquals(1, PaidGuideManager.ORDERS.size());
    }

    private static boolean retryPending() {
        // A task scheduled later than the current uptime means a retry is waiting on the looper's
        // clock.
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis();
    }

    @Test
    public void anUnpaidRightsCheckIsRetriedAfter10Then30Then60SecondsAndThenStops() throws Exception {
        VipViewModel vm = new VipViewModel();
        vm.checkRights(false);
        int[] waits = {10, 30, 60};
        for (int i = 0; i < waits.length; i++) {
            int queries = i + 1;
            // Once query i+1 has run and its retry is scheduled, idling one second less than the
            // wait must not trigger the retry, and the last second must; for the first wait that
            // is 9 s, then 1 s.
            settle(() -> PaidGuideManager.rightsQueries == queries && retryPending());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(waits[i] - 1));
            assertEquals(queries, PaidGuideManager.rightsQueries);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        settle(() -> false);
        // After the fourth query no retry remains, and ten further minutes bring no fifth query.
        assertFalse(retryPending());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        settle(() -> false);
        assertEquals(4, PaidGuideManager.rightsQueries);
        assertFalse(VipStore.isVip());
        assertTrue(vm.getRightsState().getValue() == null);
    }
}
