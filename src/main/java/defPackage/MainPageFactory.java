package defPackage;

import androidx.fragment.app.Fragment;

import app.weather.home.WeatherHomeFragment;
import app.weather.core.home.PageFactory;
import app.weather.home.WeatherCodes;

public final class MainPageFactory extends PageFactory {
    @Override
    public Fragment createFirstFragment() {
        return WeatherCodes.Companion.newInstance();
    }

    @Override
    public Fragment createSecondFragment() {
        return WeatherHomeFragment.Companion.newInstance();
    }

    @Override
    public boolean isHomeFragment(Fragment fragment) {
        return fragment instanceof WeatherCodes;
    }
}
