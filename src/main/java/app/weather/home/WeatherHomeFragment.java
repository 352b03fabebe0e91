package app.weather.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** The main screen's weather page: hosts the per-city weather pages. */
public final class WeatherHomeFragment extends Fragment {
    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public static final class Companion {
        public WeatherHomeFragment newInstance() {
            return new WeatherHomeFragment();
        }
    }
}
