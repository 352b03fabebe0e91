/*
 * Shows the user's saved cities in a vertical list and forwards every button press to a presenter,
 * which calls back into this activity through CitySelectCallback to update the UI. onViewCreated
 * sets up the screen in a fixed order: header buttons, view lookups, click listeners, and finally
 * the presenter and adapter. The presenter lives in a field that is empty before setup and after
 * onDestroy, so handlers check it first. Permission and settings results either reload the cities
 * or register a city and restart LocationService.
 */
package defPackage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;

import app.weather.core.base.BaseActivity;
import app.weather.core.base.toast.ToastUtil;
import app.weather.home.ResIds;
import app.citycache.ui.CityGridBinding;
import app.weather.core.home.ColorIds;
import app.weather.core.home.ButtonIds;
import app.weather.core.home.DrawableRes;
import app.weather.city.CityRegistry;
import app.weather.city.CityManager;
import app.citycache.LocationService;
import app.weather.core.home.city.select.adapter.CityListAdapter;
import app.city.select.CitySelectCallback;
import app.city.select.CitySelectContract;
import app.city.select.CitySelectPresenter;
import app.ui.dialog.ActivityLauncher;
import app.permission.util.DeviceUtils;
import app.permission.util.PermissionUtils;
import app.analytics.logging.PrefsHelper;
import app.analytics.logging.DimensionHelper;
import app.analytics.logging.StatusBarUtil;
import app.weather.main.util.StringUtil;
import base.application.main.App;
import androidx.core.content.ContextCompat;

public class CityListActivity extends BaseActivity<CityGridBinding>
        implements CitySelectCallback, View.OnClickListener {
    public View statusBarView;
    public View bottomBar;
    public RecyclerView cityRecyclerView;
    public ImageView deleteIcon;
    /**
     * Assigned in initRecyclerView and cleared in onDestroy; every click path null-checks it for
     * those two windows.
     */
    public CitySelectContract presenter;
    public CityListAdapter cityAdapter;

    /**
     * Static accessor used by the anonymous header listeners, which read the field at click time
     * rather than capturing it when they are created.
     */
    public static CitySelectContract getPresenter(CityListActivity activity) {
        return activity.presenter;
    }

    @Override
    public CityGridBinding inflateBinding(LayoutInflater inflater) {
        return CityGridBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(CityGridBinding binding, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarAlpha(this, ColorIds.colorStatusBar);
        initActionBar();
        initViews();
        initClickListeners();
        initRecyclerView();
    }

    public final void initViews() {
        statusBarView = findViewById(ButtonIds.statusBarId);
        // The spacer is resized to the height DimensionHelper reports, so content starts below the
        // status bar.
        int barHeight = DimensionHelper.getDimensionSize(this);
        statusBarView.setLayoutParams(
                new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, barHeight
                )
        );
        bottomBar = findViewById(ButtonIds.backButtonId);
        cityRecyclerView = findViewById(ButtonIds.cityListId);
        deleteIcon = findViewById(ButtonIds.emptyIconId);
    }

    public final void initRecyclerView() {
        // The activity is passed twice, as context and as the callback, so the presenter can drive
        // the UI methods below.
        CitySelectPresenter citySelectPresenter = new CitySelectPresenter(this, this);
        presenter = citySelectPresenter;
        // The adapter gets the concrete presenter rather than the field, so it keeps that
        // reference even after onDestroy clears the field.
        cityAdapter = new CityListAdapter(citySelectPresenter);
        cityRecyclerView.setAdapter(cityAdapter);
        cityRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    public final void initClickListeners() {
        bottomBar.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
    }

    public final void initActionBar() {
        String titleText = getResources().getString(ResIds.titleRes);
        setTitle(titleText);
        // The header action calls the presenter's confirm, and the second button calls
        // startEditing. Both act only once initRecyclerView has run.
        showActionButton(DrawableRes.actionIcon,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CityListActivity.getPresenter(CityListActivity.this) != null) {
                            CityListActivity.getPresenter(CityListActivity.this).confirm();
                        }
                    }
                });
        showEmptyAction(DrawableRes.editIcon,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CityListActivity.getPresenter(CityListActivity.this) != null) {
                            CityListActivity.getPresenter(CityListActivity.this).startEditing();
                        }
                    }
                });
    }

    public void showActionButton(int iconRes, View.OnClickListener listener) {
        ImageView iconView = findViewById(ButtonIds.actionIconId);
        iconView.setImageResource(iconRes);

        View btn = findViewById(ButtonIds.actionButtonId);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(listener);
    }

    /**
     * Hides the emptyStateId view and shows the add button with the given icon and listener.
     * setAddEnabled later changes the same button's enabled state and tint.
     */
    public void showEmptyAction(int iconRes, View.OnClickListener listener) {
        findViewById(ButtonIds.emptyStateId).setVisibility(View.GONE);

        View btn = findViewById(ButtonIds.addButtonId);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(listener);

        ImageView iconView = btn.findViewById(ButtonIds.addIconId);
        iconView.setImageResource(iconRes);
    }

    /**
     * Only the back control and the toggle icon are registered here. Any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ButtonIds.backButtonId) {
            if (presenter != null) {
                presenter.goBack();
            }
        } else if (id == ButtonIds.emptyIconId) {
            if (presenter != null) {
                presenter.finishEditing();
            }
        }
    }

    @Override
    public void goBack() {
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void confirm() {
        finish();
    }

    @Override
    public void cancel() {
        // Also invoked directly at the end of the request-code-4 branch in onActivityResult.
        ActivityLauncher.requestLocationPermission(this);
    }

    @Override
    public void showCities(List<WeatherCityInfo> cities) {
        if (cityAdapter != null) {
            cityAdapter.setCities(cities);
        }
        // The add button is enabled only with two or more cities. For example, one city leaves it
        // disabled with the colorDisabled tint, and three enable it with colorEnabled. The adapter
        // update is skipped if the adapter is not yet set, but the button is still updated.
        setAddEnabled(cities.size() >= 2);
    }

    /**
     * Despite the names, this and hideLoading only toggle the add button's visibility.
     * startEditing hides it, and showWeatherTips shows it again.
     */
    public void showLoading() {
        View btn = findViewById(ButtonIds.addButtonId);
        btn.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        View btn = findViewById(ButtonIds.addButtonId);
        btn.setVisibility(View.GONE);
    }

    @Override
    public void enableListEditing() {
        if (cityAdapter != null) {
            cityAdapter.setEditMode(true);
        }
    }

    @Override
    public void startEditing() {
        hideLoading();
    }

    @Override
    public void showEmptyState() {
        // The toggle icon switches between the active and inactive drawables, matching
        // showEmptyState and hideEditor respectively.
        if (deleteIcon != null) {
            deleteIcon.setImageResource(DrawableRes.toggleIconActive);
        }
    }

    @Override
    public void hideEditor() {
        if (deleteIcon != null) {
            deleteIcon.setImageResource(DrawableRes.toggleIconInactive);
        }
    }

    @Override
    public void refreshWeather() {
    }

    @Override
    public void clearSelection() {
        if (cityAdapter != null) {
            cityAdapter.setEditMode(false);
        }
    }

    @Override
    public void openPicker() {
        ActivityLauncher.openActivity(CityListActivity.this);
    }

    @Override
    public void lockList() {
    }

    @Override
    public void showWeatherTips() {
        showLoading();
    }

    public void setAddEnabled(boolean enabled) {
        // Always hides the emptyStateId view and forces the add button visible, whatever state
        // showLoading or hideLoading left it in.
        View btnAdd = findViewById(ButtonIds.emptyStateId);
        btnAdd.setVisibility(View.GONE);
        View btn = findViewById(ButtonIds.addButtonId);
        btn.setVisibility(View.VISIBLE);
        btn.setEnabled(enabled);
        ImageView iconView = btn.findViewById(ButtonIds.addIconId);
        // The tint is wrapped in a single-colour ColorStateList, so the icon colour does not vary
        // with pressed or focused state.
        iconView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this,
                enabled ? ColorIds.colorEnabled : ColorIds.colorDisabled)));
    }

    @Override
    public void onDestroy() {
        // The presenter is released and the field cleared before super.onDestroy, so late
        // callbacks hit the null checks instead of a destroyed presenter.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request code 2, cities reload only when PermissionUtils confirms all permissions are
        // held. Otherwise nothing happens.
        if (requestCode == 2) {
            if (PermissionUtils.hasAllPermissions(this, StringUtil.decode(""))) {
                if (presenter != null) {
                    presenter.loadCities();
                }
            }
        }
        if (requestCode == 4) {
            // On request code 4, if the device setting is enabled, a City with the looked-up id is
            // created with the default name when none exists. The code then writes a preference,
            // restarts LocationService and calls cancel. If the setting is not enabled, only a
            // toast is shown.
            if (DeviceUtils.isSettingEnabled(this)) {
                CityRegistry.getInstance();
                City city = CityManager.getCityById(StringUtil.decode(""));
                if (city == null) {
                    city = new City();
                    city.setId(StringUtil.decode(""));
                    city.setName(getResources().getString(ResIds.defaultCityName));
                    CityRegistry.getInstance().addCity(city);
                }
                PrefsHelper.putString(this, StringUtil.decode(""), StringUtil.decode(""));
                LocationService.getInstance().restart();
                cancel();
            } else {
                ToastUtil.showToast(App.getContext(), ResIds.permissionMessage, Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On request code 3, a full grant reloads cities. On a denial, the settings dialog appears
        // only when PermissionUtils says no rationale should be shown. It is also skipped once the
        // presenter is gone.
        if (requestCode == 3) {
            if (PermissionUtils.allGranted(grantResults)) {
                if (presenter != null) {
                    presenter.loadCities();
                }
            } else {
                if (!PermissionUtils.shouldShowRationale(this, permissions)) {
                    if (presenter != null) {
                        showConfirmDialog();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshWeather();
    }

    /**
     * The positive button opens the permission settings screen, and the negative button only
     * dismisses the dialog.
     */
    public final void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage(ResIds.messageRes)
                .setPositiveButton(ResIds.positiveRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.openPermissionSettings(CityListActivity.this);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(ResIds.negativeRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
