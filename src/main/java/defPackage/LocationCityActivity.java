package defPackage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;

import app.weather.core.base.BaseActivity;
import framework.app.context.AppContextHolder;
import app.weather.core.base.download.Toasts;
import app.weather.home.ResIds;
import app.weather.core.home.ColorIds;
import app.weather.core.home.ButtonIds;
import app.weather.core.home.DrawableRes;
import app.citycache.ui.CityGridBinding;
import app.citycache.LocationService;
import app.city.select.CitySelectCallback;
import app.city.select.CitySelectContract;
import app.city.select.CitySelectPresenter;
import app.weather.core.home.city.select.adapter.CityListAdapter;
import app.ui.dialog.ActivityLauncher;
import app.weather.city.CityManager;
import app.weather.city.CityRegistry;
import app.permission.util.DeviceUtils;
import app.permission.util.PermissionUtils;
import app.analytics.logging.PrefsHelper;
import app.analytics.logging.DimensionHelper;
import app.analytics.logging.StatusBarUtil;
import app.weather.core.util.StringUtil;

public class LocationCityActivity extends BaseActivity<CityGridBinding> implements CitySelectCallback, View.OnClickListener {
    /** The adapter holding city data for the RecyclerView. */
    public CityListAdapter cityAdapter;
    /** The RecyclerView listing available cities. */
    public RecyclerView cityList;
    /** Presenter that handles city selection logic. */
    public CitySelectContract presenter;
    /** Top view whose height is taken from {@link DimensionHelper}. */
    public View contentContainer;
    /** Bottom button; its clicks are passed to the presenter. */
    public View bottomButton;
    /** Action icon in the title bar. */
    public ImageView actionIcon;
    /** Title bar button that starts editing. */
    public ImageView locateButton;
    /** Status container icon. */
    public ImageView statusIcon;
    /** Status container text. */
    public TextView statusText;
    /** Toolbar title. */
    public TextView titleView;

    /**
     * Hides the content views while editing.
     */
    @Override
    public void startEditing() {
        hideContent();
    }

    /**
     * Opens a screen through {@link ActivityLauncher}.
     */
    @Override
    public void openPicker() {
        ActivityLauncher.openActivity(this);
    }

    /**
     * Delegates to {@link ActivityLauncher#requestLocationPermission}.
     */
    @Override
    public void cancel() {
        ActivityLauncher.requestLocationPermission(this);
    }

    /**
     * Finishes the activity.
     */
    @Override
    public void confirm() {
        finish();
    }

    /**
     * Starts {@link SearchActivity}.
     */
    @Override
    public void goBack() {
        startActivity(new Intent(this, SearchActivity.class));
    }

    /**
     * Hides the action icon.
     */
    @Override
    public void refreshWeather() {
        if (this.actionIcon != null) {
            this.actionIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the content views and hides the status text.
     */
    @Override
    public void showWeatherTips() {
        showContent();
        statusText.setVisibility(View.GONE);
    }

    /**
     * Displays the list of cities in the UI.
     */
    @Override
    public void showCities(List<WeatherCityInfo> cities) {
        if (cityAdapter != null) {
            cityAdapter.setCities(cities);
        }
    }

    /**
     * Hides the title bar icons and shows the status text.
     */
    @Override
    public void lockList() {
        if (actionIcon != null) {
            locateButton.setVisibility(View.GONE);
            actionIcon.setVisibility(View.GONE);
            statusIcon.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Displays the status container.
     * @param statusRes Icon resource to show in the status container.
     * @param onClick Click listener for the status button.
     */
    public void showStatus(int statusRes, View.OnClickListener onClick) {
        View statusContainer = findViewById(ButtonIds.status_container);
        statusContainer.setVisibility(View.VISIBLE);
        statusIcon = findViewById(ButtonIds.status_icon);
        statusText = findViewById(ButtonIds.status_text);
        statusText.setText(getString(ResIds.status_text));
        statusText.setTextColor(getResources().getColor(ColorIds.text_color));
        statusIcon.setImageResource(statusRes);
        statusContainer.setOnClickListener(onClick);
    }

    /**
     * Shows the status text and the empty-state action icon.
     */
    @Override
    public void showEmptyState() {
        if (actionIcon != null) {
            actionIcon.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            statusIcon.setVisibility(View.GONE);
            actionIcon.setImageResource(DrawableRes.ic_action_empty);
        }
    }

    /**
     * Locks the city adapter.
     */
    @Override
    public void enableListEditing() {
        if (cityAdapter != null) {
            cityAdapter.setEditMode(true);
        }
    }

    /**
     * Unlocks the city adapter.
     */
    @Override
    public void clearSelection() {
        if (cityAdapter != null) {
            cityAdapter.setEditMode(false);
        }
    }

    /**
     * Shows the locate button, the title and the status icon.
     */
    public void showContent() {
        locateButton.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        statusIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the locate button and the title.
     */
    public void hideContent() {
        locateButton.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
    }

    /**
     * Shows the action icon with its default image.
     */
    @Override
    public void hideEditor() {
        if (actionIcon != null) {
            actionIcon.setVisibility(View.VISIBLE);
            actionIcon.setImageResource(DrawableRes.ic_action_default);
        }
    }

    /**
     * Sets up the top toolbar and related status views.
     */
    public final void initTitleBar() {
        titleView = findViewById(ButtonIds.title_text);
        titleView.setText(getResources().getString(ResIds.title));
        titleView.setTextColor(getResources().getColor(ColorIds.text_color));

        showStatus(DrawableRes.ic_status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocationCityActivity.this.presenter != null) {
                    LocationCityActivity.this.presenter.confirm();
                }
            }
        });

        setupLocationButton();
    }

    /**
     * Handles permission results to refresh city list when permission is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 3) {
            return;
        }
        if (PermissionUtils.allGranted(grantResults)) {
            if (presenter != null) {
                presenter.loadCities();
            }
        } else if (!PermissionUtils.shouldShowRationale(this, permissions)
                && presenter != null) {
            showPermissionDialog();
        }
    }

    /** Shows a dialog whose positive button opens the permission settings. */
    public final void showPermissionDialog() {
        new AlertDialog.Builder(this)
                .setMessage(ResIds.permission_dialog_message)
                .setPositiveButton(ResIds.permission_dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.openPermissionSettings(LocationCityActivity.this);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(ResIds.permission_dialog_negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /** Handles results returned from other activities. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2
                && PermissionUtils.hasAllPermissions(this, StringUtil.toText(""))) {
            if (presenter != null) {
                presenter.loadCities();
            }
        }
        if (requestCode == 4) {
            if (DeviceUtils.isSettingEnabled(this)) {
                CityRegistry.getInstance();
                if (CityManager.getCityById(StringUtil.toText("")) == null) {
                    City city = new City();
                    city.setId(StringUtil.toText(""));
                    city.setName(getResources().getString(
                            ResIds.location_city_name));
                    CityRegistry.getInstance().addCity(city);
                }
                PrefsHelper.putString(this,
                        StringUtil.toText(""),
                        StringUtil.toText(""));
                LocationService.getInstance().restart();
                openPicker();
            } else {
                Toasts.showToast(
                        AppContextHolder.getInstance(),
                        ResIds.location_disabled,
                        Toast.LENGTH_LONG);
            }
        }
    }

    /** Invoked when the activity is destroyed to release resources. */
    @Override
    public void onDestroy() {
            if (presenter != null) {
                presenter.onDestroy();
                presenter = null;
            }
            super.onDestroy();
        }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshWeather();
    }

    /** Handles click events for interactive widgets. */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ButtonIds.bottom_button) {
            if (presenter != null) {
                presenter.goBack();
            }
        } else if (id == ButtonIds.action_icon) {
            if (presenter != null) {
                presenter.finishEditing();
            }
        }
    }

    /**
     * Sets up UI components and powers the city list.
     */
    @Override
    public void onViewCreated(CityGridBinding root, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarAlpha(this, ColorIds.status_bar_color);
        initTitleBar();
        bindViews();
        bindClickListeners();
        setupRecyclerView();
    }

    /**
     * Finds view instances and assigns them to fields.
     */
    public final void bindViews() {
        contentContainer = findViewById(ButtonIds.content_container);
        int height = DimensionHelper.getDimensionSize(this);
        ViewGroup.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        contentContainer.setLayoutParams(params);
        bottomButton = findViewById(ButtonIds.bottom_button);
        cityList = findViewById(ButtonIds.city_list);
    }

    /**
     * Initializes the city list view and binds it to the adapter.
     */
    public final void setupRecyclerView() {
        CitySelectPresenter selectPresenter = new CitySelectPresenter(this, this);
        this.presenter = selectPresenter;
        cityAdapter = new CityListAdapter(selectPresenter);
        cityList.setAdapter(cityAdapter);
        cityList.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * Attaches click listeners to the interactive views.
     */
    public final void bindClickListeners() {
        bottomButton.setOnClickListener(this);
        actionIcon.setOnClickListener(this);
    }

    /**
     * Inflates the layout using view binding.
     * @param inflater LayoutInflater to create the binding.
     * @return CityGridBinding instance.
     */
    @Override
    public CityGridBinding inflateBinding(LayoutInflater inflater) {
        return CityGridBinding.inflate(inflater);
    }

    /**
     * Hides the unused title views and shows the locate button and the action icon.
     */
    public void setupLocationButton() {
        findViewById(ButtonIds.title_left_view).setVisibility(View.GONE);
        findViewById(ButtonIds.title_right_view).setVisibility(View.GONE);
        findViewById(ButtonIds.title_extra_view).setVisibility(View.GONE);
        locateButton = findViewById(ButtonIds.locate_button);
        actionIcon = findViewById(ButtonIds.action_icon);
        locateButton.setVisibility(View.VISIBLE);
        actionIcon.setVisibility(View.VISIBLE);
        locateButton.setOnClickListener(
                view -> {
                    if (presenter != null) {
                        presenter.startEditing();
                    }
                });
    }
}
