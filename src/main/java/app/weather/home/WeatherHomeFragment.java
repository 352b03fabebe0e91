/*
 * Hosts the weather home: a header driven by WeatherCityController above a ViewPager2 with one
 * child page per city. onResume reloads the list from CityManager into the adapter and the
 * controller, and swiping clears the header temperature and tells the controller the new position.
 * Child pages report back through updateHeader, the CityWeatherCallback methods and the alpha
 * hooks. The latest result, city name and coordinates sit in the static Companion, where
 * WeatherWidgetControllerImpl reads them.
 */
package app.weather.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.weltetec.weatheraccts.R;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;

import app.weather.city.CityManager;
import app.weather.listener.CityWeatherCallback;
import app.weather.widget.WeatherCityController;

/** The main screen's weather page: one page per city in a ViewPager2, the header above them. */
public final class WeatherHomeFragment extends Fragment implements CityWeatherCallback, WeatherCityController.RefreshCallback {
    public static final Companion Companion = new Companion();
    /**
     * Both names refer to the same Companion object, so its fields are shared by every instance of
     * this fragment.
     */
    public static final Companion companion = Companion;

    public WeatherCityController controller;
    public ViewPager2 pager;
    public WeatherCityPagerAdapter adapter;
    public AppBarLayout appBar;
    /**
     * Starts empty, so getCurrentCityInfo returns null until the first onResume has loaded the
     * list.
     */
    public List<WeatherCityInfo> cities = new ArrayList<>();
    public AppBarLayout.OnOffsetChangedListener offsetListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ui_weather_home, container, false);
        controller = new WeatherCityController(this, root.findViewById(R.id.ui_header));
        controller.setCallback(this);
        appBar = root.findViewById(R.id.ui_app_bar);
        pager = root.findViewById(R.id.ui_city_pager);
        adapter = new WeatherCityPagerAdapter(this);
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                controller.tipText.setText(""); // until this city's own load ends
                controller.selectCity(position);
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is read again on every resume, so cities changed on another screen show up when
        // the user returns.
        cities = CityManager.getCityListWithLocation(requireContext());
        adapter.setCities(cities);
        // Clamps the kept position to the new list: a pager on item 4 with three cities left gives
        // index 2 to the controller.
        int current = Math.min(pager.getCurrentItem(), cities.size() - 1);
        controller.updateCityList(current, cities);
    }

    /** The page shown now (the resumed one), or null. */
    public app.weather.ui.forecast.WeatherHomeFragment currentPage() {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof app.weather.ui.forecast.WeatherHomeFragment && f.isResumed()) {
                return (app.weather.ui.forecast.WeatherHomeFragment) f;
            }
        }
        return null;
    }

    /** Shown city's name and temperature, from the page that loaded it. */
    public void updateHeader(String city, String temp) {
        // For example, if city B's page finishes loading after the pager moved to city A, the
        // header keeps showing A. The incoming city must be non-null for equals.
        if (getCurrentCityInfo() == null || !city.equals(getCurrentCityInfo().getCityInfo().getName())) return; // another page's load
        controller.cityNameText.setText(city);
        controller.tipText.setText(temp);
    }

    @Override
    public void onCityResult(WeatherResultBean result, String source, int code, boolean isAuto, String location, List<String> list) {
        // These are stored statically before the controller draws, so the widget controller's
        // getters return this latest result; the code only goes to showResult.
        Companion.result = result;
        Companion.cityName = location;
        Companion.coords = list;
        controller.showResult(result, code);
    }

    @Override
    public void onCityChanged(WeatherCityInfo cityInfo) {
        controller.showCityInfo(cityInfo);
    }

    @Override
    public WeatherCityInfo getCurrentCityInfo() {
        // The pager position indexes the list directly, so it must lie inside the current list.
        return cities.isEmpty() ? null : cities.get(pager.getCurrentItem());
    }

    @Override
    public void onLocationUpdated(boolean loaded, float alpha) {
        // The assignment needs the forecast page to be an offset listener. The old listener is
        // detached and the new one attached only when the current page differs, so one page at a
        // time receives the app bar's offset.
        AppBarLayout.OnOffsetChangedListener page = currentPage();
        if (page != offsetListener) {
            appBar.removeOnOffsetChangedListener(offsetListener);
            appBar.addOnOffsetChangedListener(offsetListener = page);
        }
    }

    @Override
    public void onPageSelected(int code) {
        controller.tipText.setText(""); // the load failed: this page has no temperature
        if (code == -1) {
            controller.showEmptyState();
        } else {
            controller.showFailure();
        }
    }

    @Override
    public void onRetry() {
        // Retry reloads only the page being shown; with no resumed page the tap does nothing.
        app.weather.ui.forecast.WeatherHomeFragment page = currentPage();
        if (page != null) {
            page.syncCityInfo();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh hides the header until a later alpha callback or onStop sets its alpha again.
        controller.rootView.setAlpha(0f);
    }

    @Override
    public void onSliderMoved(float alpha) {
        // Negative alpha is clamped to 0, so -0.3 gives 0.
        controller.rootView.setAlpha(Math.max(alpha, 0f));
    }

    @Override
    public void onScaleChanged(float alpha) {
        getView().findViewById(R.id.ui_chart_container).setAlpha(alpha);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (controller != null) {
            // Restores full opacity so a header hidden by onRefresh is visible when the screen
            // returns; the null check covers a stop before onCreateView ran.
            controller.rootView.setAlpha(1f);
        }
    }

    public static final class Companion {
        public WeatherResultBean result;
        public String cityName;
        public List<String> coords = new ArrayList<>();

        public WeatherHomeFragment newInstance() {
            return new WeatherHomeFragment();
        }

        /**
         * These getters read what onCityResult stored last; before any result, cityName and result
         * are null and coords is an empty list.
         */
        public List<String> getCityList() {
            return coords;
        }

        public String getCurrentCity() {
            return cityName;
        }

        public WeatherResultBean getWeatherResult() {
            return result;
        }
    }
}
