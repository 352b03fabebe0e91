/*
 * Supplies the two pages of the main screen: a settings fragment first and a weather home fragment
 * second, each newly built on every call.
 */
package defPackage;

import androidx.fragment.app.Fragment;

import app.weather.home.WeatherHomeFragment;
import app.weather.core.home.PageFactory;
import app.weather.home.SettingsFragment;

public final class MainPageFactory extends PageFactory {
    @Override
    public Fragment createFirstFragment() {
        return SettingsFragment.Companion.newInstance();
    }

    @Override
    public Fragment createSecondFragment() {
        return WeatherHomeFragment.Companion.newInstance();
    }

    @Override
    public boolean isHomeFragment(Fragment fragment) {
        // Only settings fragments count as home, so the first page is home; a null fragment yields
        // false.
        return fragment instanceof SettingsFragment;
    }
}
