/*
 * Supplies one page fragment per city to a ViewPager2. setCities replaces the backing list and
 * triggers a full rebind. ViewPager2 then calls createFragment for each page it needs, and each
 * call records the city's id in selectedCityIds and hands the page the host's callback.
 * findFragmentAt looks pages up by tag in the host's child FragmentManager.
 */
package app.weather.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import trade.cleanup.matrices.main.bean.WeatherCityInfo;

import app.weather.listener.CityWeatherCallback;
import app.weather.weather.weather.StringUtil;

/**
 * Adapter for the city ViewPager2.
 */
public class WeatherCityPagerAdapter extends FragmentStateAdapter {

    public List<WeatherCityInfo> cityList;

    /**
     * Holds ids of cities whose page fragment has been created since the last setCities. Because
     * it is a HashSet, a page created twice adds its id only once.
     */
    public Set<String> selectedCityIds = new HashSet<>();

    public FragmentManager fragmentManager;
    public CityWeatherCallback callback;

    public WeatherCityPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
        this.fragmentManager = fragment.getChildFragmentManager();
        this.cityList = new ArrayList<>();
        // The host must be an app.weather.home.WeatherHomeFragment, or this cast throws
        // ClassCastException. This host class differs from the page class created below.
        this.callback = (WeatherHomeFragment) fragment;
    }

    /**
     * Looks up the page Fragment for the given index by its tag in the child FragmentManager.
     */
    public Fragment findFragmentAt(int position) {
        // The tag is the prefix followed by the index. For example, position 2 yields the prefix
        // plus "2".
        String tag = StringUtil.tagPrefix("") + position;
        return fragmentManager.findFragmentByTag(tag);
    }

    @Override
    public int getItemCount() {
        // Guards against cityList being set to null, since the field is public.
        return cityList == null ? 0 : cityList.size();
    }

    public void setCities(List<WeatherCityInfo> list) {
        // A null list is ignored and the current pages stay. An empty list clears every page.
        if (list != null) {
            cityList.clear();
            selectedCityIds.clear();
            cityList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        WeatherCityInfo city = cityList.get(position);
        selectedCityIds.add(city.getCityInfo().getId());
        String tag = StringUtil.tagPrefix("");
        Bundle bundle = new Bundle();
        // Stores the position under the same prefix that findFragmentAt uses to build tags.
        bundle.putInt(tag, position);
        app.weather.ui.forecast.WeatherHomeFragment cityFragment = new app.weather.ui.forecast.WeatherHomeFragment();
        cityFragment.setPresenter(callback);
        cityFragment.setArguments(bundle);
        return cityFragment;
    }
}
