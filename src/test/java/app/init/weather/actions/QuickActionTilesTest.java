/*
 * Invokes each quick-action tile as a Kotlin Function1 on a plain activity and reads the intent
 * back from the Robolectric shadow, whose getNextStartedActivity also removes it from the queue.
 */
package app.init.weather.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.init.weather.actions.types.ActionType;
import defPackage.DetailActivity;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class QuickActionTilesTest {

    @Test
    public void eachDetailTileOpensItsOwnDetailPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Function1[] tiles = {QuickActions.OpenSummary.INSTANCE, QuickActions.OpenHistory.INSTANCE, QuickActions.OpenDetails.INSTANCE};
        // Kept parallel to tiles: tiles[i] must open pages[i], passed as the enum ordinal under
        // EXTRA_INDEX, and a read of -1 would mean the extra is missing.
        ActionType[] pages = {ActionType.SUMMARY, ActionType.HISTORY, ActionType.DETAILS};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].invoke(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(pages[i].ordinal(), next.getIntExtra(DetailActivity.EXTRA_INDEX, -1));
        }
        // InfoAction starts nothing, and the three intents were already taken off the queue, so
        // the next read is null.
        QuickActions.InfoAction.INSTANCE.invoke(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
