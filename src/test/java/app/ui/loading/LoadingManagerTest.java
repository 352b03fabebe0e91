/*
 * Opens the loading dialog through the static show helper in
 * app.weather.core.ui.city.dialog.LoadingDialog and finds it in LoadingManager.dialog. The close
 * button must hide it, and a later activity must get a new dialog rather than the closed one.
 */
package app.ui.loading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.weather.main.home.ButtonIds;

@RunWith(RobolectricTestRunner.class)
public class LoadingManagerTest {

    @Test
    public void cityListLoadingShowsTheDialogAndItsCloseButtonHidesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app.weather.core.ui.city.dialog.LoadingDialog.show(activity);
        // The static field is the only handle the test has on the dialog the helper created.
        LoadingDialog dialog = LoadingManager.dialog;
        assertTrue(dialog.isShowing());

        dialog.findViewById(ButtonIds.CLOSE).performClick();
        assertFalse(dialog.isShowing());
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        app.weather.core.ui.city.dialog.LoadingDialog.show(next); // a later screen gets a dialog of its own
        // After the close, the field must point to a different, showing dialog.
        assertNotSame(dialog, LoadingManager.dialog);
        assertTrue(LoadingManager.dialog.isShowing());
    }
}
