/*
 * Shows a three-column grid of cities supplied by a CitySelectPresenter and runs a
 * locate-current-city flow that reports through a status line. onViewCreated binds the views,
 * builds the presenter and adapter, and loads the cities. Depending on a fragment argument, it may
 * also request a location straight away. A tap on the locate button starts an indicator and a
 * location request, and schedules timeoutTask 10 seconds later. An event arriving through the
 * subscription cancels the indicator and the pending timeout, then sets the status from the
 * presenter. Permission and settings results come back under request codes 2, 3 and 4, and
 * onDestroyView releases the subscription, the handler tasks and the indicator.
 */
package app.city.select.list;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.SearchActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import trade.cleanup.matrices.main.bean.City;

import app.weather.core.common.toast.ToastHelper;
import app.weather.core.stats.event.AnalyticsEvent;
import app.weather.core.ui.ButtonIds;
import app.weather.core.ui.LayoutIds;
import app.weather.home.ResIds;
import app.bus.EventListener;
import app.bus.SubscriptionManager;
import app.weather.core.ui.city.dialog.LoadingDialog;
import app.weather.core.ui.city.select.location.LocatingIndicator;
import app.analytics.logging.PrefsHelper;
import app.permission.util.DeviceUtils;
import app.permission.util.PermissionUtils;
import app.weather.city.CityRegistry;
import app.weather.city.WeatherCityManager;
import app.citycache.LocationService;
import app.init.weather.util.StringDecoder;
import lib.common.util.AppContextHolder;
import app.guide.core.paid.net.FileDownloader;

/**
 * Lists cities to choose from and lets the user locate the current city.
 */
public final class CityListFragment extends Fragment implements CitySelectCallback, EventListener {
    /**
     * Assigned only in onViewCreated and null before that, which is why every use checks it first.
     */
    public CitySelectContract presenter;
    public RecyclerView cityList;
    public TextView statusView;
    public TextView searchButton;
    public TextView locateButton;
    public TextView tipView;
    public CityAdapter adapter;
    /**
     * Called with true after every request-code-3 permission result, whether the permissions were
     * granted or not.
     */
    public ResultCallback<Boolean> resultCallback;
    /**
     * Bound to the main looper so that timeoutTask runs on the UI thread and may touch views.
     * removeCallbacksAndMessages(null) drops every pending task, including the timeout.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * onLocateClick posts this with a 10000 ms delay. If no location event removes it first,
     * updateStatus reports the outcome from the presenter's current city name.
     */
    public Runnable timeoutTask = () -> updateStatus(this);

    public CityListFragment() {
        StringDecoder.decode("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips all handling once the activity is gone or finishing, so no preference write, toast
        // or dialog works against a dying activity.
        if (getActivity() == null || Objects.equals(getActivity() == null ? null : getActivity().isFinishing(), true)) {
            return;
        }

        // Request code 2 re-checks a permission after returning to this screen, and location is
        // initialised only if it is now granted.
        if (requestCode == 2 && PermissionUtils.isPermissionGranted(getActivity(), StringDecoder.decode(""))) {
            if (presenter != null) {
                presenter.initLocation();
            }
        }

        // Request code 4 comes back from a settings screen. If the setting is now enabled, the
        // location service restarts, a preference is written and the loading dialog is shown
        // through onCityAdded. Otherwise only a permission-denied toast appears.
        if (requestCode == 4) {
            boolean hasPermissions = DeviceUtils.isSettingEnabled(getActivity());
            if (hasPermissions) {
                LocationService.getInstance().restart();
                PrefsHelper.putString(getActivity(), StringDecoder.decode(""), StringDecoder.decode(""));
                onCityAdded();
            } else {
                ToastHelper.show(AppContextHolder.getContext(), ResIds.permissionDenied, 0, 4, null);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentCityList, container, false);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first stops events from reaching a fragment without views. Clearing the
        // handler then keeps a pending updateStatus from writing to released views.
        SubscriptionManager.getInstance().unsubscribe(this);
        handler.removeCallbacksAndMessages(null);
        LocatingIndicator.cancel();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 3, full grant starts location. On denial where no rationale is to be
        // shown, the settings dialog is the remaining way to enable the permission.
        if (requestCode == 3) {
            if (PermissionUtils.allGranted(Arrays.copyOf(grantResults, grantResults.length))) {
                if (presenter != null) {
                    presenter.initLocation();
                }
            } else {
                boolean shouldShow = PermissionUtils.shouldShowRationale(this, Arrays.copyOf(permissions, permissions.length));
                if (!shouldShow && presenter != null) {
                    showPermissionDialog();
                }
            }

            // Read once into a local so the same callback is both null-checked and invoked.
            ResultCallback<Boolean> resultCallback = this.resultCallback;
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Subscribes before the views are bound. onEvent null-checks every view and the presenter,
        // so an event arriving this early does no harm.
        SubscriptionManager.getInstance().subscribe(this);
        super.onViewCreated(view, savedInstanceState);

        cityList = view.findViewById(ButtonIds.cityList);
        statusView = view.findViewById(ButtonIds.statusView);
        searchButton = view.findViewById(ButtonIds.searchButton);
        tipView = view.findViewById(ButtonIds.tipView);
        locateButton = view.findViewById(ButtonIds.locateButton);

        presenter = new CitySelectPresenter(getActivity(), this);
        adapter = new CityAdapter(presenter);

        // Three spans per row, with SpacingDecoration given 10 dp converted to pixels for the
        // current display.
        if (cityList != null) {
            cityList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        if (cityList != null) {
            cityList.setAdapter(adapter);
        }
        if (cityList != null) {
            cityList.addItemDecoration(new SpacingDecoration(DeviceUtils.dpToPx(getContext(), 10.0f)));
        }

        if (presenter != null) {
            presenter.loadCities();
        }

        // The argument key and the expected value are both decoded constants. A location is
        // requested at once only when the argument is present, non-empty and equal to that value.
        Bundle arguments = getArguments();
        String argument = arguments != null ? arguments.getString(StringDecoder.decode("")) : "";
        boolean noArgument = TextUtils.isEmpty(argument) || !Objects.equals(StringDecoder.decode(""), argument);
        if (!noArgument && presenter != null) {
            if (presenter != null) {
                presenter.requestLocation();
            }
        }

        // If the presenter has a non-empty title, the status shows it. Otherwise the status shows
        // either the city-found text or the locating text, chosen as described below.
        String pTitle = this.presenter == null ? null : this.presenter.getTitle();
        if (TextUtils.isEmpty(pTitle)) {
            // Without a title, the first city's id decides which status text is shown.
            boolean sameCity = false;
            if (this.presenter != null && this.presenter.getCityInfos() != null && this.presenter.getCityInfos().size() > 0
                    && this.presenter.getCityInfos().get(0).getCityInfo() != null) {
                String pId = StringDecoder.decode("");
                sameCity = Objects.equals(pId, this.presenter.getCityInfos().get(0).getCityInfo().getId());
            }
            if (sameCity) {
                if (this.statusView != null) {
                    Activity activity = getActivity();
                    // The string is resolved only when both the activity and its resources exist;
                    // a null result clears the status text.
                    String text = activity == null ? null : (activity == null ? null : activity.getResources()) == null ? null : activity.getResources().getString(ResIds.cityFound);
                    this.statusView.setText(text);
                }
            } else if (this.statusView != null) {
                Activity activity2 = getActivity();
                String text2 = activity2 == null ? null : (activity2 == null ? null : activity2.getResources()) == null ? null : activity2.getResources().getString(ResIds.locating);
                this.statusView.setText(text2);
            }
        } else if (this.statusView != null && presenter != null) {
            // The title is read again from the presenter here, rather than reusing pTitle.
            pTitle = presenter.getTitle();
            this.statusView.setText(pTitle);
        }

        if (locateButton != null) {
            locateButton.setOnClickListener(v -> onLocateClick(this, v));
        }
        if (searchButton != null) {
            searchButton.setOnClickListener(v -> onSearchClick(this, v));
        }
    }

    @Override
    public void onEvent(String eventKey, Object data) {
        if (getActivity() == null || Objects.equals(getActivity() == null ? null : getActivity().isFinishing(), true)) {
            return;
        }
        // Only two keys are handled. One of them just stops the indicator and the timeout, and the
        // other continues to the located-city path below. Any other key is ignored.
        if (!Objects.equals(eventKey, StringDecoder.decode(""))) {
            if (Objects.equals(eventKey, StringDecoder.decode(""))) {
                LocatingIndicator.cancel();
                handler.removeCallbacksAndMessages(null);
            }
            return;
        }

        // The location result has arrived, so the indicator stops, the list refreshes, and the
        // pending timeout is removed so updateStatus cannot also fire.
        LocatingIndicator.cancel();
        if (presenter != null) {
            presenter.refreshCityList();
        }
        handler.removeCallbacksAndMessages(null);

        if (presenter != null) {
            // When the presenter reports the current city as matched, the status shows its name
            // and the method ends, so no city is added to the registry.
            if (presenter.isCurrentCityMatched()) {
                if (statusView == null) {
                    return;
                }
                statusView.setText(presenter != null ? presenter.getCityName() : null);
                return;
            }
        }

        if (statusView != null) {
            statusView.setText(presenter == null ? null : presenter.getTitle());
        }

        // Otherwise any current city from the presenter is added to CityRegistry. A preference is
        // written, the static cityChanged flag is set, and the loading dialog is shown.
        City selected = presenter != null ? presenter.getCurrentCity() : null;
        if (selected != null) {
            CityRegistry.getInstance().addCity(selected);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), StringDecoder.decode(""));
            WeatherCityManager.cityChanged = true;
            LoadingDialog.show(getActivity());
        }
    }

    @Override
    public void onCityAdded() {
        LoadingDialog.show(getActivity());
    }

    @Override
    public void showEmpty() {
        // Hides the tip and the grid, while the status line and both buttons stay visible.
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
        if (cityList != null) {
            cityList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLocating() {
        LoadingDialog.showLocationSettings(getActivity());
    }

    @Override
    public void showCities(List<City> cities) {
        // Reverses showEmpty before handing the new list to the adapter.
        if (tipView != null) {
            tipView.setVisibility(View.VISIBLE);
        }
        if (cityList != null) {
            cityList.setVisibility(View.VISIBLE);
        }
        if (adapter != null && adapter != null) {
            adapter.updateCities(cities);
        }
    }

    @Override
    public void showToast(String message) {
        ToastHelper.showText(AppContextHolder.getContext(), message, 0, 4, null);
    }

    /**
     * Replaces any earlier callback; passing null means request-code-3 results notify nobody.
     */
    public final void setResultCallback(ResultCallback<Boolean> callback) {
        resultCallback = callback;
    }

    /**
     * Notified once a permission request has been handled.
     */
    public interface ResultCallback<T> {
        void onResult(T data);
    }

    /**
     * Adds left and bottom spacing to each grid item.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Pixel value applied as the left and bottom inset of every item. For example, 10 dp on a
         * density-3 screen gives 30 px beside and below each cell, including the first column.
         */
        public final int spacing;

        public SpacingDecoration(int spacing) {
            super();
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;
            outRect.bottom = spacing;
        }
    }

    /**
     * The host activity must be a SearchActivity, because getActivity is cast and used directly.
     */
    public static final void onSearchClick(CityListFragment fragment, View it) {
        SearchActivity baseActivity = (SearchActivity) fragment.getActivity();
        baseActivity.showProgress();
    }

    /**
     * Runs when the 10-second timeout fires. If the presenter's city name is non-empty and differs
     * from a decoded constant, the status shows that name and a toast follows; with no status
     * view, only the toast is shown. In every other case, the status gets a decoded no-data text
     * and a different toast is shown.
     */
    public static final void updateStatus(CityListFragment fragment) {
        LocatingIndicator.cancel();
        String pTitle = fragment.presenter == null ? null : fragment.presenter.getCityName();
        if (!TextUtils.isEmpty(pTitle)) {
            String passed = StringDecoder.decode("");
            String result = null;
            String pName = fragment.presenter == null ? null : fragment.presenter.getCityName();
            if (!Objects.equals(passed, pName)) {
                if (fragment.statusView == null) {
                    fragment.showToast(StringDecoder.decode(""));
                    return;
                }
                TextView textView = fragment.statusView;
                if (fragment.presenter != null) {
                    result = fragment.presenter.getCityName();
                }
                textView.setText(result);
                fragment.showToast(StringDecoder.decode(""));
                return;
            }
        }
        if (fragment.statusView != null) {
            String noData = StringDecoder.decode("");
            TextView textView2 = fragment.statusView;
            textView2.setText(noData);
        }
        fragment.showToast(StringDecoder.decode(""));
    }

    public static final void onDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Opens the system settings from the fragment's activity, then closes the dialog.
     */
    public static final void onSettingsConfirm(CityListFragment fragment, DialogInterface dialog, int which) {
        PermissionUtils.openSystemSettings(fragment.getActivity());
        dialog.dismiss();
    }

    public static final void onLocateClick(CityListFragment fragment, View it) {
        // Offline, only a short toast is shown: no request is made and no timeout is posted. The
        // analytics event below is sent either way.
        if (FileDownloader.isNetworkAvailable(AppContextHolder.getApplication())) {
            if (fragment.statusView != null) {
                String locatingText = fragment.getActivity() == null ? null :
                        (fragment.getActivity() == null ? null : fragment.getActivity().getResources()) == null ? null :
                                (fragment.getActivity() == null ? null : fragment.getActivity().getResources()).getString(ResIds.locating);
                fragment.statusView.setText(locatingText);
            }
            if (fragment.getActivity() != null) {
                LocatingIndicator.startLocation(fragment.getActivity());
            }
            LocationService.getInstance().requestLocation(true);
            // An earlier location event removes this task through
            // handler.removeCallbacksAndMessages.
            fragment.handler.postDelayed(fragment.timeoutTask, 10000L);
        } else {
            Context context = AppContextHolder.getContext();
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
        AnalyticsEvent location = new AnalyticsEvent();
        location.setCategory(StringDecoder.decode(""));
        location.setAction(StringDecoder.decode(""));
        location.setLabel(StringDecoder.decode(""));
        location.build().send();
    }

    /**
     * Shown only for an attached, non-finishing activity. The positive button leads to system
     * settings, and the negative one only dismisses the dialog.
     */
    public final void showPermissionDialog() {
        if (getActivity() != null) {
            Activity activity = getActivity();
            if (!Objects.equals(activity == null ? null : activity.isFinishing(), true)) {
                new AlertDialog.Builder(getActivity())
                        .setMessage(ResIds.permissionMessage)
                        .setPositiveButton(ResIds.settings, (dialog, which) -> onSettingsConfirm(this, dialog, which))
                        .setNegativeButton(ResIds.cancel, CityListFragment::onDialogCancel)
                        .show();
            }
        }
    }
}
