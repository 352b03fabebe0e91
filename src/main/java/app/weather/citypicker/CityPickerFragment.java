/*
 * Runs the city picker screen. It creates a CityPresenter on attach, connects a hot-city list and
 * a search-result list to adapters that share that presenter, and asks the presenter to load
 * cities for the keyword from the fragment arguments. The presenter answers through the
 * CityPickerView methods, which update those lists and their containers. They also forward
 * loading, results and state changes to the host activity, cast to SearchActivity. searchCities
 * stores a new keyword and reloads.
 */
package app.weather.citypicker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import App.base.common.AppContextHolder;
import app.ui.dialog.ActivityLauncher;
import app.weather.home.DimenResIds;
import app.weather.home.ResourceIdsC;
import app.weather.main.ui.city.sticky.WeatherData.WeatherDetail;
import app.weather.main.util.StringUtil;
import defPackage.SearchActivity;

import java.util.List;

import trade.cleanup.matrices.main.bean.City;

/**
 * A fragment for choosing a city.
 */

public class CityPickerFragment extends Fragment
        implements CityPickerView {
    public RecyclerView hotList;
    public RecyclerView searchList;
    public HotCityAdapter hotAdapter;
    public CityAdapter searchAdapter;

    public TextView cityNameView;
    public View hotContainer;
    public View searchContainer;

    /**
     * Created in onAttach, so it exists before onViewCreated builds the adapters that receive it.
     */
    public CityPresenter presenter;
    /**
     * The last searched text, passed to the adapters on each update so that matching names are
     * highlighted.
     */
    public String keyword;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new CityPresenterImpl(context, this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIdsC.fragment_city_picker, container, false);
    }

    @Override
    public void onDestroy() {
        // Notifies the presenter before the fragment's own teardown.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Initialize the current view
     */
    @Override
    public void onViewCreated(View parent, Bundle savedInstanceState) {
        super.onViewCreated(parent, savedInstanceState);

        hotList = parent.findViewById(DimenResIds.hot_city_list);
        searchList = parent.findViewById(DimenResIds.search_city_list);
        cityNameView = parent.findViewById(DimenResIds.city_name);
        hotContainer = parent.findViewById(DimenResIds.hot_city_container);
        searchContainer = parent.findViewById(DimenResIds.search_city_container);
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager manager =
                new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL, false);
        hotList.setLayoutManager(manager);
        searchList.setLayoutManager(
                new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL, false));
        hotAdapter = new HotCityAdapter(presenter);
        searchAdapter = new CityAdapter(presenter);
        hotList.setAdapter(hotAdapter);
        searchList.setAdapter(searchAdapter);

        // The first keyword comes from the fragment arguments, and the first load starts only once
        // the views and adapters exist.
        Bundle args = getArguments();
        if (presenter != null) {
            keyword = args.getString(StringUtil.decode(""));
            presenter.loadCities(keyword);
        }
    }

    @Override
    public void showLoading() {
        // Skips UI work unless the fragment is added and its activity exists and is neither
        // finishing nor destroyed; without this check getActivity() could be null and the cast
        // would fail. The same guard is repeated in the callbacks below.
        if (isAdded() && !isDetached() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            ((SearchActivity) getActivity()).showSpinner();
        }
    }

    /**
     * Passes the results straight to the host activity, which must be a SearchActivity or the cast
     * throws.
     */
    @Override
    public void showSearchResults(List<? extends WeatherDetail> items) {
        ((SearchActivity) getActivity()).showResults(items);
    }

    /**
     * Set a key word for searching process.
     *
     * @param keyword want to search
     */
    public void searchCities(String keyword) {
        // Stored before loading so the callbacks for this search highlight the new keyword.
        this.keyword = keyword;
        if (presenter != null) {
            presenter.loadCities(keyword);
        }
    }

    @Override
    public void hideLoading() {
        if (isAdded() && !isDetached() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            ((SearchActivity) getActivity()).showError();
        }
    }

    @Override
    public void showHotCities(List<City> cities) {
        if (isAdded() && !isDetached() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // An empty list hides the hot-city section; otherwise the keyword is passed to the
            // adapter before the cities. The host's hideViews runs in both cases.
            if (hotAdapter != null && !cities.isEmpty()) {
                hotContainer.setVisibility(View.VISIBLE);
                hotAdapter.setSearchKeyword(keyword);
                hotAdapter.setCities(cities);
            } else {
                hotContainer.setVisibility(View.GONE);
            }

            ((SearchActivity) getActivity()).hideViews();
        }
    }

    @Override
    public void showMessage(String message) {
        if (isAdded() && !isDetached() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestLocation() {
        // Starts the activity opened by ActivityLauncher, using this fragment's context.
        ActivityLauncher.openActivity(getContext());
    }

    @Override
    public void showSelectedCity(List<? extends WeatherDetail> items) {

        if (isAdded() && !isDetached() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // An empty result hides the search section and leaves the city name header unchanged.
            if (searchAdapter != null && !items.isEmpty()) {
                searchContainer.setVisibility(View.VISIBLE);
                searchAdapter.setKeyword(keyword);
                searchAdapter.setItems(items);
                // The header shows the first result, using its display name and falling back to
                // its plain name when that is empty.
                WeatherDetail item = items.get(0);
                String name = item.getDisplayName();
                if (TextUtils.isEmpty(name)) {
                    cityNameView.setText(item.getName());
                } else {
                    cityNameView.setText(name);
                }
            } else {
                searchContainer.setVisibility(View.GONE);
            }

            ((SearchActivity) getActivity()).hideViews();
        }
    }
}
