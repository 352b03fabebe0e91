/*
 * Shows the 24-hour chart and a grid of quick actions, and listens for new weather results.
 * onViewCreated runs three steps in order. setupTodayView takes the cached result from
 * WeatherWidgetController and posts bindWeather, which feeds the hours and the sunrise and sunset
 * times into the chart and installs a listener that moves the overlay labels to the offsets the
 * chart reports. setupRecyclerView fills a four-column grid from the QuickActions view model, and
 * setupHourCallback registers an HourDataCallback as holder. holder is the state shared between
 * registration and onDestroy, which unregisters it.
 */
package app.init.core.weather;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.Hour24ChartView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import trade.cleanup.matrices.base.bean.weather.AstronomyBean;
import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import app.init.core.base.BaseFragment;
import app.init.weather.WeatherResultReceiver;
import app.init.weather.actions.QuickActions;
import app.weather.ui.WeatherWidgetController;
import app.ui.binding.ListScreenBinding;

public final class Hour24Fragment extends BaseFragment<ListScreenBinding> {
    /**
     * The view model's store comes from a ViewModelStoreProvider over a FragmentProvider of this
     * fragment. The null factory producer leaves creation to the fragment's default factory. The
     * view model is resolved on the first getQuickActions call.
     */
    public final Lazy quickActions$delegate;
    /**
     * Built once, on the first getQuickActionAdapter call, by QuickActionAdapterFactory. Both
     * calls in setupRecyclerView therefore get the same adapter.
     */
    public final Lazy quickActionAdapter$delegate;
    /**
     * The receiver currently registered for weather results, or null when there is none.
     * setupHourCallback replaces it and onDestroy clears it.
     */
    public WeatherResultReceiver holder;

    /**
     * Factory(null) goes through the marker constructor to the plain one. create() builds a new
     * fragment on every call.
     */
    public static final Factory FACTORY = new Factory(null);

    public Hour24Fragment() {
        FragmentProvider provider = new FragmentProvider(this);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(provider);
        quickActions$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QuickActions.class), storeProvider, null);
        quickActionAdapter$delegate = LazyKt.lazy(QuickActionAdapterFactory.INSTANCE);
    }

    public final QuickActions getQuickActions() {
        return (QuickActions) quickActions$delegate.getValue();
    }

    public final QuickActionAdapter getQuickActionAdapter() {
        return (QuickActionAdapter) quickActionAdapter$delegate.getValue();
    }

    /**
     * Works only from its arguments and touches no instance field. The fragment argument is used
     * only by onHideTip, to check whether a dialog can be shown.
     */
    public static final void bindWeather(
            ListScreenBinding binding,
            WeatherResultBean bean,
            AstronomyBean astronomy,
            Hour24Fragment fragment
    ) {
        Hour24ChartView hourView = binding.bottomBar;
        List<Hour24WthBean> hours = bean.getWeather().getHour24_wth();

        // A null astronomy or a null time falls back to an empty string, so setHourData never gets
        // a null time. For example, astronomy with a sunrise but no sunset passes that sunrise and
        // an empty sunset.
        String value;
        String sunrise;
        if (astronomy != null) {
            value = astronomy.getSunrise();
            if (value != null) {
                sunrise = value;
            } else {
                sunrise = "";
            }
        } else {
            sunrise = "";
        }

        String sunset;
        if (astronomy != null) {
            value = astronomy.getSunset();
            if (value != null) {
                sunset = value;
            } else {
                sunset = "";
            }
        } else {
            sunset = "";
        }

        hourView.setHourData(hours, sunrise, sunset);
        // Keeps the overlay labels aligned with the positions reported by the chart
        binding.bottomBar.setCoordinateListener(new Hour24ChartView.CoordinateListener() {
            @Override
            public void onMaxLabel(String text, int topMargin) {
                // Every max-label report makes the container visible. No callback here hides it
                // again.
                binding.container.setVisibility(View.VISIBLE);
                binding.maxLabel.setText(text);
                android.view.ViewGroup.LayoutParams lp = binding.maxLabel.getLayoutParams();
                // Because lp's static type is ViewGroup.LayoutParams, this copy keeps only width
                // and height, so the other margins and the gravity start from zero. Only the
                // chart's top margin and right gravity are then set, which assumes the label sits
                // in a FrameLayout. The same holds for the other labels below.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(lp);
                params.topMargin = topMargin;
                params.gravity = Gravity.RIGHT;
                binding.maxLabel.setLayoutParams(params);
            }

            @Override
            public void onHideTip() {
                // The dialog is shown only when the fragment is attached and its activity is
                // present, not finishing and not destroyed. A null activity from either
                // getActivity call makes areEqual return false and skips the dialog.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    Activity activity = fragment.getActivity();
                    Boolean destroyed = null;
                    if (Intrinsics.areEqual(activity != null ? activity.isFinishing() : null, false)) {
                        activity = fragment.getActivity();
                        if (activity != null) {
                            destroyed = activity.isDestroyed();
                        }

                        if (Intrinsics.areEqual(destroyed, false)) {
                            Context context = fragment.requireContext();
                            new PopupDialog(context).show();
                        }
                    }
                }
            }

            @Override
            public void onAqiLabelY(int topMargin) {
                // Only the title is moved; its visibility is left as it is.
                android.view.ViewGroup.LayoutParams lp = binding.titleText.getLayoutParams();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(lp);
                params.topMargin = topMargin;
                params.gravity = Gravity.RIGHT;
                binding.titleText.setLayoutParams(params);
            }

            @Override
            public void onDateLabelY(int topMargin) {
                // Each date offset makes the date label visible before moving it.
                binding.dateLabel.setVisibility(View.VISIBLE);
                android.view.ViewGroup.LayoutParams lp = binding.dateLabel.getLayoutParams();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(lp);
                params.topMargin = topMargin;
                params.gravity = Gravity.RIGHT;
                binding.dateLabel.setLayoutParams(params);
            }

            @Override
            public void onMinLabel(String text, int topMargin) {
                // Sets the min text and offset and leaves visibility unchanged, unlike onMaxLabel.
                binding.minLabel.setText(text);
                android.view.ViewGroup.LayoutParams lp = binding.minLabel.getLayoutParams();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(lp);
                params.topMargin = topMargin;
                params.gravity = Gravity.RIGHT;
                binding.minLabel.setLayoutParams(params);
            }

            @Override
            public void onBottomLabel(int topMargin) {
                // Only the offset changes here; the chart gives the bottom label no text.
                android.view.ViewGroup.LayoutParams lp = binding.bottomLabel.getLayoutParams();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(lp);
                params.topMargin = topMargin;
                params.gravity = Gravity.RIGHT;
                binding.bottomLabel.setLayoutParams(params);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing holder after unregistering means this receiver is unregistered only once.
        if (this.holder != null) {
            WeatherResultReceiver.HELPER.unregister(this.requireContext(), this.holder);
            this.holder = null;
        }
    }

    public final void setupTodayView(ListScreenBinding binding) {
        // Reads the last result held by WeatherWidgetController. If it is null, bindWeather is
        // never posted, so the chart gets no data and no label listener from this step.
        WeatherResultBean bean = WeatherWidgetController.Companion.getInstance().getWeatherResult();
        binding.toolbar.setToday24HourView(binding.bottomBar);
        if (bean != null) {
            AstronomyBean astronomy = bean.getWeather().getCurrent().getAstronomy();
            // post runs bindWeather later on the UI thread, and holds it until the chart is
            // attached if it is not yet. The astronomy read here may be null, which bindWeather
            // allows.
            binding.bottomBar.post(() -> bindWeather(binding, bean, astronomy, this));
        }
    }

    public final void setupRecyclerView(ListScreenBinding binding) {
        QuickActionAdapter adapter = getQuickActionAdapter();
        // The list is the view model's items at this moment. With four columns, eight actions fill
        // two rows.
        adapter.setList(getQuickActions().getItems());
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
        recyclerView.setAdapter(getQuickActionAdapter());
    }

    public final void setupHourCallback(ListScreenBinding binding) {
        // Unregistering the previous receiver first keeps only one registered when the view is
        // created again for the same fragment.
        if (this.holder != null) {
            WeatherResultReceiver.HELPER.unregister(this.requireContext(), this.holder);
        }
        // The assignment inside the argument stores the new HourDataCallback in holder, so
        // onDestroy later unregisters this one.
        WeatherResultReceiver.HELPER.register(this.requireContext(), this.holder = new HourDataCallback(binding));
    }

    @Override
    public void onViewCreated(ListScreenBinding binding, Bundle savedInstanceState) {
        setupTodayView(binding);
        setupRecyclerView(binding);
        setupHourCallback(binding);
    }

    @Override
    public ListScreenBinding onCreateView(LayoutInflater inflater, ViewGroup container) {
        return ListScreenBinding.inflate(inflater);
    }

    /**
     * @ClassName Factory
     */
    public static final class Factory {
        public Factory() {
        }

        /**
         * The Kotlin companion form; the marker only tells it apart from the plain constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final Hour24Fragment create() {
            return new Hour24Fragment();
        }
    }
}
