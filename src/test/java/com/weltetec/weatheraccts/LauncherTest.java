/*
 * Starts the Activity named by the package's launch intent and checks that its first fragment is
 * SettingsFragment with the subtitle "Weather". It then moves the pager at android.R.id.list to
 * page 1 and checks that a WeatherHomeFragment has been added. Idling the main looper after setup
 * and after the page change lets the fragment transactions run.
 */
package com.weltetec.weatheraccts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.home.SettingsFragment;
import app.weather.home.WeatherHomeFragment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsSettingsPageThenWeatherPage() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.weltetec.weatheraccts");
        // The class is resolved from the manifest at run time. asSubclass throws
        // ClassCastException if the launcher is not a FragmentActivity.
        Class<? extends FragmentActivity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        FragmentActivity activity = Robolectric.buildActivity(type, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment first = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(first instanceof SettingsFragment);
        TextView subtitle = first.requireView().findViewById(R.id.gridSubtitleText);
        assertEquals("Weather", subtitle.getText().toString());

        ViewPager2 pager = activity.findViewById(android.R.id.list);
        // Without animation the change happens at once, so one idle is enough for the new page's
        // fragment.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        boolean weatherPage = false;
        // Every fragment is scanned, because the weather fragment's position in the list does not
        // matter.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) weatherPage |= f instanceof WeatherHomeFragment;
        assertTrue(weatherPage);
    }
}
