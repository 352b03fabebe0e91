/*
 * Lists every stored city sorted by first pinyin letter and lets the user jump between letter
 * groups with a side bar. After the view is created it wires a layout manager, a CityAdapter with
 * an empty list and a scroll listener, then loads cities on the disk I/O executor. The loaded list
 * returns on the main thread, where sticky-header and divider decorations are attached and the
 * adapter is filled. Side-bar letters scroll the adapter, and the header decoration's current
 * letter is shown back on the side bar.
 */
package app.city.select2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.LetterSideBar;
import defPackage.SearchActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import trade.cleanup.matrices.main.app.location.db.CloudWeatherDataBase;
import trade.cleanup.matrices.main.bean.City;

import app.sticky.decor.StickyHeaderDecoration;
import app.sticky.decor.DividerDecoration;
import App.base.common.AppContextHolder;
import app.weather.home.DimenResIds;
import app.weather.forecast.core.LayoutIds;

/**
 * 城市列表Fragment
 */
public final class CityListFragment extends Fragment
    implements OnCitySelectListener, LetterSideBar.OnLetterChangedListener {

    public RecyclerView recyclerView;
    public LetterSideBar sideBar;
    public TextView tvLetter;
    public CityAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_city_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup runs only while the fragment is attached to an activity; otherwise the view stays
        // empty and no load starts.
        if (getActivity() != null) {
            recyclerView = view.findViewById(DimenResIds.city_recycler_view);
            sideBar = view.findViewById(DimenResIds.letter_side_bar);
            tvLetter = view.findViewById(DimenResIds.letter_hint);

            // The same layout manager goes to both the RecyclerView and the adapter, because the
            // adapter scrolls through it when a letter is picked.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
            }

            // The adapter starts empty; showCities later replaces its contents once the database
            // read finishes.
            adapter = new CityAdapter(AppContextHolder.getContext(), new ArrayList<City>());
            if (adapter != null) {
                adapter.setListener(this);
            }
            if (adapter != null) {
                adapter.setLayoutManager(layoutManager);
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        // Only the idle state triggers the adapter's check, so row 0 is not
                        // refreshed in the middle of a fling.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            adapter.onScrollStopped();
                        }
                    }
                });
            }

            if (sideBar != null) {
                FragmentActivity activity = getActivity();
                // The host activity must be a SearchActivity, whose reported size sets the side
                // bar's navigation bar height; any other host makes this cast throw.
                SearchActivity searchActivity = (SearchActivity) activity;
                int dimensionSize = searchActivity.getDimensionSize();
                sideBar.setNavigationBarHeight(dimensionSize);
            }

            if (sideBar != null) {
                sideBar.setHintView(tvLetter);
                if (sideBar != null) {
                    sideBar.setOnLetterChangedListener(this);
                }
            }

            loadData();
        }
    }

    // 后台读取城市数据，再回到主线程显示
    @SuppressLint(value = {"RestrictedApi"})
    public final void loadData() {
        // The database query runs off the main thread; loadCities carries the result back.
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> loadCities(this));
    }

    public static final void loadCities(CityListFragment cityListFragment) {
        List<City> cityList = cityListFragment.getCityList();
        // A null list means the read or sort failed, so nothing is posted and the list stays
        // empty.
        if (cityList != null) {
            ArchTaskExecutor.getInstance().postToMainThread(() -> showCities(cityList, cityListFragment));
        }
    }

    public static final void showCities(List list, CityListFragment cityListFragment) {
        StickyHeaderDecoration stickyHeaderDecoration = new StickyHeaderDecoration(AppContextHolder.getContext(), list);
        // Each letter the header decoration reports is passed on to the side bar's selection.
        stickyHeaderDecoration.setListener(letter -> onLetterSelected(cityListFragment, letter));
        RecyclerView recyclerView = cityListFragment.recyclerView;
        if (recyclerView != null) {
            // Decoration indexes 0 and 1 put the sticky header before the divider in the
            // decoration order.
            recyclerView.addItemDecoration(stickyHeaderDecoration, 0);
        }
        RecyclerView recyclerView2 = cityListFragment.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.addItemDecoration(new DividerDecoration(AppContextHolder.getContext()), 1);
        }
        CityAdapter cityAdapter = cityListFragment.adapter;
        if (cityAdapter != null) {
            cityAdapter.updateCities(list);
        }
    }

    public static final void onLetterSelected(CityListFragment cityListFragment, String str) {
        LetterSideBar letterSideBar = cityListFragment.sideBar;
        if (letterSideBar != null) {
            letterSideBar.setSelectLetter(str);
        }
    }

    /**
     * Returns null if the database call or the sort throws; a city with empty pinyin, for example,
     * makes the comparator's substring throw and so yields null.
     */
    public final List<City> getCityList() {
        try {
            CloudWeatherDataBase companion = CloudWeatherDataBase.getInstance();
            List cityList = companion.cityDao().findAll();
            Collections.sort(cityList, new PinyinComparator());
            return cityList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Nothing more is done here; the adapter has already stored the city and launched the next
     * screen before calling this.
     */
    @Override
    public void onCityChosen(int position, City city) {
    }

    /**
     * 按照拼音排序
     */
    public static final class PinyinComparator implements Comparator<City> {
        /**
         * Orders cities by the first character of their pinyin only, so cities sharing that letter
         * keep the DAO order, since Collections.sort is stable.
         */
        @Override
        public int compare(City city1, City city2) {
            String str1 = city1.getPinyin();
            String substring1 = str1.substring(0, 1);

            String str2 = city2.getPinyin();
            String substring2 = str2.substring(0, 1);
            return substring1.compareTo(substring2);
        }
    }

    @Override
    public void onLetterChanged(String letter, int position) {
        CityAdapter cityAdapter = this.adapter;
        if (cityAdapter != null) {
            cityAdapter.onLetterChanged(letter);
        }
    }
}
