/*
 * Abstract source of a host's two page fragments, plus a test that tells whether a given fragment
 * is the home page.
 */
package app.weather.core.home;

import androidx.fragment.app.Fragment;

/** The two pages of the main screen: the host asks the factory for them. */
public abstract class PageFactory {
    public abstract Fragment createFirstFragment();

    public abstract Fragment createSecondFragment();

    public abstract boolean isHomeFragment(Fragment fragment);
}
