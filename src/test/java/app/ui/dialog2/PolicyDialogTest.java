/*
 * Covers the privacy consent dialog that HomeActivity shows on a first start. Each test begins
 * with no stored preferences and SDK privacy agreement off. Clicking one button must store consent
 * and initialise SDKInitializer with BD09LL coordinates. Clicking the other must store nothing and
 * finish the activity. ConsentStore.FACTORY supplies the store the asserts read.
 */
package app.ui.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.weltetec.weatheraccts.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.weather.core.home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class PolicyDialogTest {

    @Before
    public void freshInstall() {
        PolicyPrefs.prefs = null; // the store keeps the preferences of the app it first saw
        // Privacy agreement is reset as well, so SDK state left by an earlier test cannot make the
        // start look agreed.
        SDKInitializer.setAgreePrivacy(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void agreeKeepsConsentStartsTheSdksAndTheNextStartShowsNoDialog() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(ConsentStore.FACTORY.getConsentStore().isAgreed(RuntimeEnvironment.getApplication()));

        dialog.findViewById(R.id.cv).performClick();
        // Idled before the checks so any work the click posted to the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(ConsentStore.FACTORY.getConsentStore().isAgreed(RuntimeEnvironment.getApplication()));
        assertTrue(SDKInitializer.getAgreePrivacy());
        assertTrue(SDKInitializer.isInitialized());
        assertEquals(CoordType.BD09LL, SDKInitializer.getCoordType());

        // A second HomeActivity started with consent stored must add no dialog, so the count of
        // shown dialogs stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void disagreeKeepsNoConsentAndClosesTheMainScreen() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.cx).performClick();

        // The refusal is checked without idling the looper, so its effects must happen within the
        // click itself.
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(ConsentStore.FACTORY.getConsentStore().isAgreed(activity));
        assertFalse(SDKInitializer.getAgreePrivacy());
    }
}
