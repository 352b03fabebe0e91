/*
 * Fragment that shows a scrolling list of weather cards for one city and drives how that city's
 * weather is fetched and shown. On each resume it takes the city from the presenter and queries it
 * in the background; with no city it falls back to the device location and requests weather by
 * coordinates. Both paths report back through onResultReady or onError. A usable result goes to a
 * disk-IO task that resolves the city code and posts adapter and card updates to the main thread,
 * while the voice broadcast object is created or updated. App bar offsets become alpha and scale
 * values for the presenter, and card visibility fires one-time analytics events keyed by view
 * type.
 */
package app.weather.ui.forecast;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.base.bean.WeatherVoiceEvent;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;
import trade.cleanup.matrices.main.ui.adapter.viewholder.impl.MyLinearLayoutManager;

import app.weather.main.base.BaseFragment;
import app.weather.main.stats.event.EventReport;
import app.bus.EventListener;
import app.bus.SubscriptionManager;
import app.main.main.ui.home.card.main.CurrentWeatherCard;
import app.citycache.ui.CityListFragmentBinding;
import app.weather.forecast.home.ui.detail.card.adapter.WeatherCardAdapter;
import app.weather.main.ui.home.animation.VoiceBroadcast;
import app.weather.listener.CityWeatherCallback;
import app.weather.listener.WeatherResultCallback;
import app.weather.city.CityRegistry;
import app.citycache.LocationService;
import app.error.CodedException;
import app.analytics.logging.EventLogger;
import app.analytics.logging.RecyclerViewVisibilityTracker;
import app.analytics.logging.VisibilityListener;
import app.login.model.LoginViewModel;
import app.weather.main.util.StringUtil;

import bolts.Task;

public class WeatherHomeFragment extends BaseFragment<CityListFragmentBinding> implements
        EventListener,AppBarLayout.OnOffsetChangedListener,
        WeatherResultCallback,VoiceBroadcast.PlaybackListener, WeatherCardAdapter.DataCallback {
    public static final String TAG = StringUtil.decode("");
    public static final Boolean DEBUG = Boolean.FALSE;
    /**
     * Marks which view types have already fired their one-time analytics event, keyed by type ids
     * 10, 11, 12, 16 and 21; a true entry suppresses further logging for this instance.
     */
    public HashMap<Integer, Boolean> loggedEvents = new HashMap<>();
    /**
     * Set by requestRefresh and cleared by every broadcast playback callback; onResultReady
     * replays the request when it is still set.
     */
    public boolean refreshPending = false;
    /**
     * Set by syncCityInfo on every resume, reported to the presenter with the next result, then
     * cleared.
     */
    public boolean needsReload = false;
    public ConstraintLayout rootLayout;
    public RecyclerView recyclerView;
    public WeatherCardAdapter adapter;
    public CityWeatherCallback presenter;
    public WeatherCityInfo cityInfo;
    /**
     * Header transparency from the app bar offset: 1 near expanded, 0 fully collapsed, and derived
     * by updateAlpha in between; sent to the presenter with location updates.
     */
    public float alpha;
    /**
     * True after a result arrives and false after an error; reported to the presenter on resume.
     */
    public boolean cityLoaded = false;
    /**
     * City row the load task looks up in the local database; once set, later load tasks reuse it.
     */
    public City cityCache = null;
    public CurrentWeatherCard cardPresenter;
    public VoiceBroadcast animator;
    public RecyclerViewVisibilityTracker visibilityTracker;
    public CardItemDecoration itemDecoration;
    /**
     * Area code from the last location fix, used by the load task when the city info has no
     * country code.
     */
    public String cityCodeText = "";
    public WeatherBean weatherBean;
    /**
     * Reset just before each weather request is sent.
     */
    public long requestStartTime;

    /**
     * Decoration with no overrides; onDestroyView removes it from the list when one is set.
     */
    public static class CardItemDecoration extends RecyclerView.ItemDecoration{

    }

    @Override
    public void onDestroy() {
        // Ends the SubscriptionManager subscription started in onBindViews.
        SubscriptionManager.getInstance().unsubscribe(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops any voice playback before the list is torn down.
        if (recyclerView != null) {
            stopAnimator();
        }
        if (recyclerView != null) {
            if (itemDecoration != null) {
                recyclerView.removeItemDecoration(itemDecoration);
                itemDecoration = null;
            }
            // Detaching the listener stops it from reaching this fragment through the list.
            recyclerView.removeOnScrollListener(scrollListener);
            ViewGroup parent = (ViewGroup) recyclerView.getParent();
            if (parent != null) {
                // This empties the whole parent container, not only the list.
                parent.removeAllViews();
            }
            recyclerView = null;
        }
        if (rootLayout != null) {
            ViewGroup parent = (ViewGroup) rootLayout.getParent();
            if (parent != null) {
                parent.removeView(rootLayout);
            }
            rootLayout = null;
        } else {
            // With no content layout, the binding's root is emptied instead.
            getBinding().getRoot().removeAllViews();
        }
        if (presenter != null) {
            // The presenter is cast to the parent home fragment, and this fragment removes itself
            // from that fragment's child manager, allowing state loss because the view is already
            // going away.
            FragmentTransaction transaction = ((app.weather.home.WeatherHomeFragment) presenter).getChildFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
            presenter = null;
        }
        if (adapter != null) {
            // Clears the card state the adapter holds for this view.
            adapter.setCardState(null);
        }
        if (cityCache != null) {
            cityCache = null;
        }
        // Pairs with the EventBus registration in onBindViews, so each view registers and
        // unregisters once.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    /**
     * EventBus delivers this on the main thread; while attached and the activity is alive, a voice
     * event toggles playback through requestRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WeatherVoiceEvent event) {
        if (!isAdded() || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        requestRefresh();
    }
    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onLocationUpdated(false, alpha);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The activity-scoped view model carries a one-shot flag: when true, the list scrolls to
        // the view type 12 card and the flag is reset.
        LoginViewModel viewModel = new ViewModelProvider(this.requireActivity())
                .get(LoginViewModel.class);
        if (viewModel.getEnabled().getValue() != null && viewModel.getEnabled().getValue()) {
            scrollToCard();
            viewModel.setEnabled(false);
        }
        // Reloads city info and starts a fresh weather request on every resume.
        syncCityInfo();
        if (cityInfo != null) {
            SubscriptionManager.getInstance().post(StringUtil.decode(""), cityInfo);
            SubscriptionManager.getInstance().post(StringUtil.decode(""), cityInfo);
        }
        if (cardPresenter != null) {
            if (cityInfo != null) {
                // recycle here pairs with release in onStop, both only when a city is known.
                cardPresenter.recycle();
            }
        }
        if (presenter != null) {
            presenter.onLocationUpdated(cityLoaded, alpha);
        }
        // Logs an analytics report on every resume.
        EventReport eventReport = new EventReport();
        eventReport.setTag(StringUtil.decode(""));
        eventReport.setKey(StringUtil.decode(""));
        eventReport.getLog().log();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cardPresenter != null) {
            if (cityInfo != null) {
                cardPresenter.release();
            }
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (DEBUG) {
            Log.d(TAG, StringUtil.decode(""));
        }
    }

    /**
     * Stops the voice broadcast and clears its loading state; requestRefresh calls this to switch
     * off playback that is already showing.
     */
    public void updateCityInfo() {
        if (animator != null) {
            animator.setLoading(false);
            animator.stop();
        }
    }
    public void setPresenter(CityWeatherCallback presenter) {
        this.presenter = presenter;
    }
    /**
     * Posting to the list delays the scroll until pending layout has run; the target is the index
     * the adapter reports for view type 12.
     */
    public void scrollToCard() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(adapter.findViewTypeIndex(12));
            }
        });
    }

    /**
     * The offset is 0 when expanded and grows negative while collapsing. Within 100 px of
     * expanded, the presenter is stopped and alpha is 1. When fully collapsed, the presenter
     * refreshes and alpha is 0. Offsets in between recompute alpha and scale.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (presenter == null) {
            return;
        }
        if (verticalOffset >= -100 && verticalOffset <= 0) {
            presenter.onStop();
            alpha = 1.0f;
        } else if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
            updateAlpha(verticalOffset, appBarLayout);
            updateTitleAlpha(verticalOffset, appBarLayout);
        } else {
            presenter.onRefresh();
            alpha = 0.0f;
        }
    }
    /**
     * Fades five times faster than the scroll: with a 1000 px range, offset -150 gives 1 -
     * 150*5/1000 = 0.25, and offset -200 gives 0.
     */
    public final void updateAlpha(int verticalOffset, AppBarLayout appBarLayout) {
        alpha = (1.0f - (Math.abs(verticalOffset) * 5.0f/ (appBarLayout.getTotalScrollRange() * 1.0f)));
        presenter.onSliderMoved(alpha);
    }

    /**
     * For the matching tag, a missing city is first pulled from the presenter and rebroadcast; a
     * city whose id equals the fixed decoded value then starts a user-requested, location-based
     * load.
     */
    @Override
    public void onEvent(String tag, Object data) {
        if (tag.equals(StringUtil.decode(""))) {
            if (DEBUG) {
                Log.d(TAG, StringUtil.decode(""));
            }
            if (cityInfo == null && presenter != null) {
                cityInfo = presenter.getCurrentCityInfo();
                if (cityInfo != null) {
                    SubscriptionManager.getInstance().post(StringUtil.decode(""), cityInfo);
                    SubscriptionManager.getInstance().post(StringUtil.decode(""), cityInfo);
                }
            }
            if (cityInfo != null) {
                if (cityInfo.getCityInfo() != null) {
                    if (StringUtil.decode("").equals(cityInfo.getCityInfo().getId())) {
                        loadCity(true);
                    }
                }
            }
        }
    }

    /**
     * One-shot event for view type 11; the entry is stored before logging, so later visibility of
     * the same type logs nothing. The other trackOnce methods follow the same pattern.
     */
    public final void trackHeaderOnce() {
        Boolean logged = loggedEvents.get(11);
        if (logged == null || !logged) {
           loggedEvents.put(11, true);
           EventLogger.logCategoryEvent(StringUtil.decode(""), StringUtil.decode(""), "", "", "");
        }
    }

    /**
     * Toggles playback: it stops if showing, otherwise loading is marked and playback starts.
     * refreshPending is set first so onResultReady can start playback once weather arrives when no
     * broadcast object exists yet.
     */
    public void requestRefresh() {
        refreshPending = true;
        if (animator != null) {
            if (animator.isShowing()) {
                updateCityInfo();
            } else {
                animator.setLoading(true);
                animator.start();
            }
        }
    }

    @Override
    public CityListFragmentBinding createView(LayoutInflater inflater, ViewGroup container) {
        return CityListFragmentBinding.inflate(inflater);
    }

    public final void trackOnce21() {
        Boolean logged = loggedEvents.get(21);
        if (logged == null || !logged) {
            loggedEvents.put(21, true);
            EventLogger.logCategoryEvent(StringUtil.decode(""), StringUtil.decode(""), "", "", "");
        }
    }

    /**
     * The stopped, ended and preparing callbacks set page type A, and started sets B. Each one
     * clears the pending flag, and the page type is set only once weather and a city are known.
     */
    @Override
    public void onBroadcastStopped() {
        refreshPending = false;
        if (weatherBean != null && cityInfo != null) {
            adapter.setPageType(VoiceBroadcast.PageType.TYPE_A);
        }
    }

    public final void trackOnce12() {
        Boolean logged = loggedEvents.get(12);
        if (logged == null || !logged) {
            loggedEvents.put(12, true);
            EventLogger.logCategoryEvent(StringUtil.decode(""), StringUtil.decode(""), "", "", "");
        }
    }

    @Override
    public void onBroadcastEnded() {
        refreshPending = false;
        if (weatherBean != null && cityInfo != null) {
            adapter.setPageType(VoiceBroadcast.PageType.TYPE_A);
        }
    }

    /**
     * Marks the city as not loaded before the lifecycle checks, so the flag changes even when the
     * error is then ignored.
     */
    @Override
    public void onError(CodedException result) {
        cityLoaded = false;
        System.currentTimeMillis();
        if (cityInfo != null) {
            if (cityInfo.getCityInfo() != null) {
                cityInfo.getCityInfo().getName();
            }
        }
        if (!this.isAdded() || this.getActivity().isFinishing() ||
                this.getActivity().isDestroyed()) {
            return;
        }
        if (!isVisible()) {
            return;
        }
        // The presenter gets the error code and a not-loaded update before any code-specific
        // handling.
        if (presenter != null) {
            presenter.onPageSelected(result.getCode());
            presenter.onLocationUpdated(false, alpha);
        }
        // Code 1012 stops here and leaves the adapter's current data in place.
        if (result.getCode() == 1012) {
            return;
        }
        if (adapter != null) {
            if (cityInfo != null && cityInfo.getCityInfo() != null) {
                // Other errors clear the adapter's weather with a null result, keyed by the city
                // id and name.
                adapter.setData(null, cityInfo.getCityInfo().getId(), cityInfo.getCityInfo().getName());
            }
        }
        // The logger's initialized flag is reset on both the error and success paths.
        if (EventLogger.initialized) {
            EventLogger.initialized = false;
        }
    }

    /**
     * Location-based load not marked as user requested; syncCityInfo uses it when no city info is
     * available.
     */
    public final void syncCityStateOnce() {
        loadCity(false);
    }

    /**
     * Same as updateCityInfo with the two calls in reverse order; used during view teardown.
     */
    public void stopAnimator() {
        if (animator != null) {
            animator.stop();
            animator.setLoading(false);
        }
    }

    public final void trackOnce10() {
        Boolean logged = loggedEvents.get(10);
        if (logged == null || !logged) {
            loggedEvents.put(10, true);
            EventLogger.logCategoryEvent(StringUtil.decode(""), StringUtil.decode(""), "", "", "");
            EventLogger.logCategoryEvent(StringUtil.decode(""), StringUtil.decode(""), "", "", "");
        }
    }

    /**
     * Linear counterpart of updateAlpha: with a 1000 px range, offset -250 gives 0.25 and a scale
     * value of 0.75, reaching 0 only at full collapse.
     */
    public final void updateTitleAlpha(int verticalOffset, AppBarLayout appBarLayout) {
        float offset = Math.abs(verticalOffset) * 1.0f / (appBarLayout.getTotalScrollRange() * 1.0f);
        if (DEBUG) {
            Log.d(TAG, appBarLayout.getTotalScrollRange() + StringUtil.decode("") + verticalOffset + StringUtil.decode("") + offset);
        }
        // This local shadows the alpha field, so the field keeps the value from updateAlpha.
        float alpha = 1.0f - offset;
        presenter.onScaleChanged(alpha);
    }

    /**
     * City-code resolution can hit the local database, so it runs on the disk-IO executor; the
     * task posts its UI work back to the main thread.
     */
    @SuppressLint("RestrictedApi")
    public final void runLoadTask(WeatherResultBean bean, String source) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(new WeatherLoadRunnable(this, bean, source));
    }

    public final void loadCity(boolean userRequested) {
        if (presenter != null) {
            // Clears the presenter's current city before a coordinate-based request.
            presenter.onCityChanged(null);
        }
        LocationService.LocationInfo loc = LocationService.getInstance().getLocationInfo();
        if (DEBUG) {
            Log.d(TAG, StringUtil.decode("") + loc.latitude + StringUtil.decode("") + loc.longitude + StringUtil.decode("") + userRequested + StringUtil.decode("") + loc.adCode);
        }
        // With no location info, the presenter is told page -1 and nothing is requested.
        if (loc == null) {
            if (presenter != null) {
                presenter.onPageSelected(-1);
            }
            return;
        }
        // A fix of exactly 0,0 counts as no location: the presenter gets page -1 and the location
        // client is stopped.
        if (loc.latitude == 0 && loc.longitude == 0) {
            if (presenter != null) {
                presenter.onPageSelected(-1);
            }
            LocationService.getInstance().stopClient();
            return;
        }
        // A null area code keeps the previous value for the load task's fallback.
        if (loc.adCode != null) {
            cityCodeText = loc.adCode;
        }
        requestStartTime = System.currentTimeMillis();
        // Results come back to onResultReady or onError. An empty area code is sent as 0; a
        // non-empty one must be numeric, or parseLong throws here.
        CityRegistry.getInstance().requestWeather(loc.longitude, loc.latitude,
                this, userRequested, TextUtils.isEmpty(loc.adCode) ? 0L : Long.parseLong(loc.adCode), loc.buildingId);
    }
    /**
     * Runs for list visibility changes; when the item at the given position becomes visible, its
     * view type selects a one-shot analytics event.
     */
    public final void applyState(boolean active, int type) {
        if (active) {
            try {
                List<Integer> types = adapter.getViewTypes();
                if (types != null && types.size() > 0) {
                    // A position beyond the type list throws, and the exception is caught and
                    // printed below; type 10 also fires the type 21 event.
                    int state = types.get(type);
                    switch (state) {
                        case 10:
                            trackOnce10();
                            trackOnce21();
                            break;
                        case 16:
                            trackOnce16();
                            break;
                        case 11:
                            trackHeaderOnce();
                            break;
                        case 21:
                            trackOnce21();
                            break;
                        case 12:
                            trackOnce12();
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Results are dropped when the fragment is detached, the activity is finishing or destroyed,
     * or the fragment is not visible.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onResultReady(WeatherResultBean bean, String source, int responseCode) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Set before the attached and visible checks, so it stays true even when the result is
        // then dropped.
        cityLoaded = true;
        if (!this.isAdded() || this.getActivity().isFinishing() ||
                this.getActivity().isDestroyed()) {
            return;
        }
        if (!isVisible()) {
            return;
        }
        if (presenter != null) {
            // Coordinates go to the presenter as a two-element list, latitude first; with no city
            // info, both are empty strings.
            String latStr = cityInfo == null ? "" : cityInfo.getCityInfo().getLat();
            String lngStr = cityInfo == null ? "" : cityInfo.getCityInfo().getLng();
            ArrayList<String> list = new ArrayList<>();
            list.add(latStr);
            list.add(lngStr);
            // needsReload is cleared after being reported, so only the first result after a resume
            // carries it.
            presenter.onCityResult(bean, source, responseCode, needsReload,
                    cityInfo==null?"":cityInfo.getCityInfo().getName(), list);
            presenter.onLocationUpdated(true, alpha);
            needsReload = false;
        }
        // Results without a current reading stop after the presenter update, and weatherBean keeps
        // its previous value.
        if (bean == null || bean.getWeather() == null) {
            return;
        }
        WeatherBean weather = bean.getWeather();
        if (weather == null || weather.getCurrent() == null) {
            return;
        }
        weatherBean = weather;

        // The broadcast object is created on the first complete result and updated after that;
        // setting the listener again keeps playback callbacks routed here.
        if (animator == null) {
            animator = new VoiceBroadcast(getActivity(), weather);
        } else {
            animator.setWeather(weather);
        }
        animator.setListener(this);
        // Replays a refresh that was requested before any broadcast object existed.
        if (refreshPending) {
            requestRefresh();
        }
        // Starts the disk-IO task that resolves the city code and updates the adapter and cards.
        runLoadTask(bean, source);

        // One-shot timing: logs the time since EventLogger.startTime with the retry count, then
        // switches the flag off.
        if (EventLogger.debugEnabled) {
            EventLogger.debugEnabled = false;
            if (EventLogger.startTime > 0) {
                EventLogger.logDuration(System.currentTimeMillis()- EventLogger.startTime,
                        String.valueOf(EventLogger.retryCount));
            }
        }
        if (EventLogger.initialized) {
            EventLogger.initialized = false;
        }
    }

    /**
     * Called for each new view; it wires the list, adapter, card presenter, click and scroll
     * listeners, and visibility tracking.
     */
    @Override
    public void onBindViews(CityListFragmentBinding binding, Bundle savedInstanceState) {
        SubscriptionManager.getInstance().subscribe(this);
        if (DEBUG) {
            Log.d(TAG, StringUtil.decode(""));
        }
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        rootLayout = binding.marquee.contentLayout;
        visibilityTracker = new RecyclerViewVisibilityTracker();
        recyclerView = binding.recyclerView;
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Keeps up to 10 off-screen card views cached instead of rebinding them.
        recyclerView.setItemViewCacheSize(10);

        // Initialize adapter
        if (adapter == null) {
            // The adapter outlives the view and is reattached to each new list.
            adapter = new WeatherCardAdapter();
        }
        adapter.setFragment(this);
        recyclerView.setAdapter(adapter);

        // Initialize card presenter
        if (cardPresenter == null) {
            cardPresenter = new CurrentWeatherCard(binding.getRoot());
        }
        // Tapping the top bar toggles voice playback.
        binding.marquee.topBar.setOnClickListener(v -> {
            requestRefresh();
        });
        recyclerView.setOnClickListener(null);

        recyclerView.addOnScrollListener(scrollListener);

        // Item visibility changes are routed to applyState through the static helper.
        visibilityTracker.attach(recyclerView, new VisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible, int position) {
                handleStateChange(WeatherHomeFragment.this, visible, position);
            }
        });
    }

    public final void trackOnce16() {
        Boolean logged = loggedEvents.get(16);
        if (logged == null || !logged) {
            loggedEvents.put(16, true);
            EventLogger.logCategoryEvent(StringUtil.decode(""), StringUtil.decode(""), "", "", "");
        }
    }

    /**
     * With a presenter, city info is refreshed from it and broadcast before loading.
     */
    public void syncCityInfo() {
        if (presenter == null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                arguments.getInt(StringUtil.decode(""));
            }
        } else {
            cityInfo = presenter.getCurrentCityInfo();
            if (cityInfo != null) {
                SubscriptionManager.getInstance().post(StringUtil.decode(""), cityInfo);
                SubscriptionManager.getInstance().post(StringUtil.decode(""), cityInfo);
            }
        }
        // Set before either load path, so the next result reports it to the presenter.
        needsReload = true;
        if (cityInfo != null) {
            // A known city is queried directly; otherwise the device location is used.
            loadCityInfo();
        } else {
            syncCityStateOnce();
        }
    }

    /**
     * Tells the presenter the city, then queries CityRegistry on a Bolts background thread with
     * this fragment as the callback.
     */
    public final void loadCityInfo() {
        if (presenter != null) {
            presenter.onCityChanged(cityInfo);
        }
        requestStartTime = System.currentTimeMillis();
        // cityInfo is read when the callable runs, so a change made before then decides which city
        // is queried.
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() {
                if (cityInfo != null) {
                    CityRegistry.getInstance().query(cityInfo.getCityInfo(), WeatherHomeFragment.this);
                }
                return null;
            }
        });
    }

    @Override
    public void onBroadcastPreparing() {
        refreshPending = false;
        if (weatherBean != null && cityInfo != null) {
            adapter.setPageType(VoiceBroadcast.PageType.TYPE_A);
        }
    }

    @Override
    public void onBroadcastStarted() {
        refreshPending = false;
        if (weatherBean != null && cityInfo != null) {
            adapter.setPageType(VoiceBroadcast.PageType.TYPE_B);
        }
    }


    /**
     * When the scroll state changes and the last item's top is above the list's top edge, a last
     * item whose tag matches the fixed decoded value is scrolled into place and stack-from-end is
     * turned off.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            MyLinearLayoutManager layoutManager1 = (MyLinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager1 instanceof LinearLayoutManager) {
                int lastItemPosition = 0;
                // An empty list falls back to position 0.
                if (recyclerView.getAdapter().getItemCount() > 0) {
                    lastItemPosition = recyclerView.getAdapter().getItemCount()-1;
                }
                View view = layoutManager1.findViewByPosition(lastItemPosition);
                if (view != null && view.getTop() < 0) {
                    if (StringUtil.decode("").equals(view.getTag())) {
                        getRecyclerView(WeatherHomeFragment.this).scrollToPosition(lastItemPosition);
                        layoutManager1.setStackFromEnd(false);
                    }
                }
            }
        }
    };

    /**
     * Static accessors used by the runnables and listeners; setCity returns the value it just
     * stored.
     */
    public static City getCity(WeatherHomeFragment weatherHomeFragment) {
        return weatherHomeFragment.cityCache;
    }

    public static City setCity(WeatherHomeFragment weatherHomeFragment, City city) {
        weatherHomeFragment.cityCache = city;
        return weatherHomeFragment.cityCache;
    }

    public static WeatherCityInfo getCityInfo(WeatherHomeFragment weatherHomeFragment) {
        return weatherHomeFragment.cityInfo;
    }

    public static Boolean isDebug() {
        return DEBUG;
    }

    public static RecyclerView getRecyclerView(WeatherHomeFragment weatherHomeFragment) {
        return weatherHomeFragment.recyclerView;
    }

    /**
     * Bridges the anonymous visibility listener to applyState.
     */
    public static void handleStateChange(WeatherHomeFragment weatherHomeFragment,
                                         boolean param, int index) {
        weatherHomeFragment.applyState(param, index);
    }
}
