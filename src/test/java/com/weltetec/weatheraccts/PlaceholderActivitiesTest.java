/*
 * Starts each Activity that the manifest lists under the app's own package. It checks that the
 * content view holds exactly one FrameLayout and counts how many were started.
 */
package com.weltetec.weatheraccts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaceholderActivitiesTest {

    /** The 27 activities of the app's own package each start and show their layout. */
    @Test
    public void eachActivityShowsItsLayout() throws Exception {
        // GET_ACTIVITIES fills the activities array from the manifest.
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.weltetec.weatheraccts", PackageManager.GET_ACTIVITIES).activities;
        int started = 0;
        for (ActivityInfo info : activities) {
            // The prefix with its trailing dot skips activities from other packages that the
            // manifest merges in.
            if (!info.name.startsWith("com.weltetec.weatheraccts.")) continue;
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(info.name, 1, content.getChildCount());
            // The class is compared exactly, so a FrameLayout subclass fails.
            assertEquals(info.name, FrameLayout.class, content.getChildAt(0).getClass());
            started++;
        }
        // The count is fixed, so adding or removing an Activity in this package changes the
        // expected number.
        assertEquals(27, started);
    }
}
