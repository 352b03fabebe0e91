/*
 * Drives the paid VIP flow across screens: the summary screen's next button starts
 * VipPurchaseActivity, whose goods and card lists then load. Pay, the payment sheet, the back-key
 * retention dialog and the service link are exercised in turn. Before each test, unpaidServer
 * makes PaidGuideManager answer with no rights, empties its order log and clears the stored VIP
 * flag, so every run starts unpaid with no orders. Loading and paying finish asynchronously, so
 * settle keeps idling the main looper between checks.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.weltetec.weatheraccts.R;

import app.chg.actions.ResourceHelper;
import trade.cleanup.matrices.paidguide.billing.PaidGuideManager;
import trade.cleanup.matrices.paidguide.store.VipStore;

@RunWith(RobolectricTestRunner.class)
public class VipPurchaseActivityTest {

    @Before
    public void unpaidServer() {
        PaidGuideManager.answerForTest(0, 0);
        PaidGuideManager.ORDERS.clear();
        VipStore.setVip(false);
    }

    /**
     * Idles the main looper and sleeps 10 ms until done holds, giving up after 200 rounds (about 2
     * s). It returns quietly on timeout, so the assertion after it reports the failure.
     */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void summaryLeadsToThePaywallWhosePaymentComesBackUnpaid() throws Exception {
        SummaryActivity summary = Robolectric.buildActivity(SummaryActivity.class).setup().get();
        summary.findViewById(R.id.vip_next).performClick();
        Intent next = shadowOf(summary).getNextStartedActivity();
        assertEquals(VipPurchaseActivity.class.getName(), next.getComponent().getClassName());

        VipPurchaseActivity vip = Robolectric.buildActivity(VipPurchaseActivity.class, next).setup().get();
        RecyclerView goods = vip.findViewById(R.id.vip_goods);
        settle(() -> goods.getAdapter().getItemCount() > 0);
        assertEquals(3, goods.getAdapter().getItemCount());
        assertEquals(0, ((ResourceHelper) goods.getAdapter()).selectedPosition);
        assertEquals(8, ((RecyclerView) vip.findViewById(R.id.vip_cards)).getAdapter().getItemCount());

        // Without the agreement tick, pay asks for the agreement first.
        vip.findViewById(R.id.vip_agree_tick).performClick();
        vip.findViewById(R.id.vip_pay).performClick();
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(vip.getString(R.string.vip_agreement), shadowOf(agreement).getMessage().toString());

        // The order as pay places it on the chosen channel (the channel numbers are hidden strings).
        vip.getViewModel().purchase(vip, 1, vip.selectedGoods.getGoodsId());
        // The agreement dialog stays the latest one until the order's payment sheet appears, so
        // waiting for a different latest dialog waits for the order.
        settle(() -> ShadowAlertDialog.getLatestAlertDialog() != agreement);
        // Only the first 18 characters of the recorded order are compared: goods id, channel, a
        // flag and slashes, as in vip_month/1/false/.
        assertEquals("vip_month/1/false/", PaidGuideManager.ORDERS.get(0).substring(0, 18));
        AlertDialog paySheet = ShadowAlertDialog.getLatestAlertDialog();
        paySheet.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The loading state starts null, so the wait ends when the confirmed payment sets it. With
        // the server answering unpaid, the test expects TRUE, VIP still off and the screen still
        // open.
        settle(() -> vip.getViewModel().getLoadingState().getValue() != null);
        assertEquals(Boolean.TRUE, vip.getViewModel().getLoadingState().getValue());
        assertFalse(VipStore.isVip());
        assertFalse(vip.isFinishing());

        // Back while unpaid offers the retention dialog; other keys are not taken.
        assertTrue(vip.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog retention = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(paySheet, retention);
        assertTrue(shadowOf(retention).getMessage().toString().contains("98.00"));
        // Returning false leaves keys the screen does not handle to the system.
        assertFalse(vip.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        // The service link opens the service page.
        vip.findViewById(R.id.vip_service).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(vip).getNextStartedActivity().getAction());
    }
}
