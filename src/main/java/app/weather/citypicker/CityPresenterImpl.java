/*
 * Backs a city picker screen by holding the cities already saved for weather, answering each query
 * with two lookups and handling the addition of a picked city. The constructor snapshots the saved
 * cities and their string ids. loadCities starts a registry database lookup, whose callback only
 * refills selectedCities, and a section loader, whose callback calls applyResult to push both
 * lists into the view. applyResult reads whatever selectedCities holds when the loader answers, so
 * the hot list depends on the database callback having run first. onDestroy nulls the view, which
 * every entry point checks, and cancels the loader.
 */
package app.weather.citypicker;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;

import app.analytics.logging.EventLogger;
import app.analytics.logging.PrefsHelper;
import app.citycache.CityLoader;
import app.sticky.loader.AbstractLoader;
import app.sticky.loader.SectionPresenter;
import app.weather.city.CityManager;
import app.weather.city.CityRegistry;
import app.weather.home.ResIds;
import app.weather.main.ui.city.sticky.WeatherData;
import app.weather.main.util.StringUtil;
import App.base.common.AppContextHolder;

public class CityPresenterImpl implements CityPresenter {
    public CityPickerView view;
    public Context context;
    public List<WeatherCityInfo> weatherCityInfos;
    /**
     * String forms of the saved city ids, kept parallel to weatherCityInfos so isCitySelected can
     * match the string ids the adapter passes.
     */
    public List<String> cityIds;
    public final AbstractLoader<WeatherData.WeatherDetail> cityLoader;
    /**
     * Filled only by the database callback in loadCities, and shown by applyResult as the hot city
     * list.
     */
    public List<City> selectedCities = new ArrayList<>();

    public CityPresenterImpl(Context context, CityPickerView view) {
        StringUtil.decode("");
        this.view = view;
        this.context = context;

        this.cityLoader = new SectionPresenter();

        // The snapshot is not refreshed after onCitySelected adds a city unless initCityIds is
        // called again, so the duplicate and limit checks see the list as it was loaded.
        initCityIds();
    }

    @Override
    public void onDestroy() {
        this.context = null;
        this.view = null;
        if (cityLoader != null) {
            // Cancelling stops pending loader results from arriving after the screen is gone.
            cityLoader.cancel();
        }
    }

    public final void initCityIds() {

        // 加载CityRegistry
        CityRegistry.getInstance();

        weatherCityInfos = CityManager.getWeatherCityInfos(AppContextHolder.getContext());
        cityIds = new ArrayList<>();
        for (WeatherCityInfo weatherCityInfo : weatherCityInfos) {
            // String.valueOf makes the ids comparable with isCitySelected's argument, for example
            // id 101 becomes "101".
            cityIds.add(String.valueOf(weatherCityInfo.getCityInfo().getId()));
        }
    }

    @Override
    public boolean isCitySelected(String cityId) {
        return cityIds.contains(cityId);
    }

    /**
     * Chooses a layout by comparing query with decoded constants, and only the first match runs.
     * The first branch shows selectedCities as hot cities and the loader results as the selected
     * section. The second clears that section and shows the results as search results. The third
     * is like the first but hides loading only when both lists are empty. Empty lists are passed
     * instead of null, so the view always gets a list.
     */
    public final void applyResult(List<? extends WeatherData.WeatherDetail> cities, String query) {
        if (StringUtil.decode("").equals(query) ||
                StringUtil.decode("").equals(query)
        ) {
            if (view != null) {
                if (!selectedCities.isEmpty()) {
                    view.showHotCities(selectedCities);
                } else {
                    view.showHotCities(new ArrayList<City>());
                    view.hideLoading();
                }

                if (cities != null && !cities.isEmpty()) {
                    view.showSelectedCity(cities);
                } else {
                    view.showSelectedCity(new ArrayList<WeatherData.WeatherDetail>());
                    view.hideLoading();
                }
            }
        } else if (StringUtil.decode("").equals(query)) {
            if (view != null) {

                if (!selectedCities.isEmpty()) {
                    view.showHotCities(selectedCities);
                } else {
                    view.showHotCities(new ArrayList<City>());
                    view.hideLoading();
                }
                view.showSelectedCity(new ArrayList<WeatherData.WeatherDetail>());

                if (cities != null && !cities.isEmpty()) {
                    view.showSearchResults(cities);
                } else {
                    view.showSearchResults(new ArrayList<WeatherData.WeatherDetail>());
                }
            }
        } else if (StringUtil.decode("").equals(query)) {
            if (view != null) {
                if (!selectedCities.isEmpty()) {
                    view.showHotCities(selectedCities);
                } else {
                    view.showHotCities(new ArrayList<City>());
                    if (cities == null || cities.isEmpty()) {
                        view.hideLoading();
                    }
                }

                if (cities != null && !cities.isEmpty()) {
                    view.showSelectedCity(cities);
                } else {
                    view.showSelectedCity(new ArrayList<WeatherData.WeatherDetail>());
                    if (selectedCities.isEmpty()) {
                        view.hideLoading();
                    }
                }
            }
        }
    }

    @Override
    public void loadCities(final String query) {

        if (view == null) {
            return;
        }
        view.showLoading();

        CityRegistry.getDatabase().load(query, new CityLoader.CityCallback() {
            @Override
            public void onResult(Object result) {
                // The result is cast without a check. The list is cleared first so rows from an
                // earlier query never linger, and a null or empty result leaves it empty.
                List<City> cities = (List<City>) result;
                selectedCities.clear();
                if (cities != null && cities.size() > 0) {
                    selectedCities.addAll(cities);
                }
            }
        });

        cityLoader.load(query, new AbstractLoader.Callback<WeatherData.WeatherDetail>() {
            @Override
            public void onResult(List<? extends WeatherData.WeatherDetail> result, String query) {
                // The loader hands back its own query, so applyResult branches on the query this
                // result belongs to.
                applyResult(result, query);
            }
        });
    }

    @Override
    public void onCitySelected(City city) {
        if (view == null) {
            return;
        }

        boolean exist = false;
        // Stops at the first id match. With no match, or no saved cities, exist ends false.
        for (WeatherCityInfo weatherCityInfo : weatherCityInfos) {
            exist = weatherCityInfo.getCityInfo().getId().equals(city.getId());
            if (exist) {
                break;
            }
        }

        if (exist) {
            // 已存在数据库
            view.showMessage(context.getResources().getString(ResIds.cityExists));
            return;
        } else {
            // More than nine saved cities blocks the addition, so ten is the most that can be
            // saved.
            if (weatherCityInfos.size() > 9) {
                view.showMessage(context.getResources().getString(ResIds.cityLimit));
                return ;
            }
        }

        // The event is logged only for a named city that is not the default one.
        if (city != null && !TextUtils.isEmpty(city.getName()) &&
                !TextUtils.equals(city.getName(), context.getResources().getString(ResIds.defaultCity))
        ) {
            EventLogger.trackEvent(StringUtil.decode(""), city.getName());
        }
        // The id is written to preferences before the city is added to the registry.
        PrefsHelper.putString(context, StringUtil.decode(""), city.getId());
        // 添加选中城市
        CityRegistry.getInstance().addCity(city);

        view.requestLocation();
    }
}
