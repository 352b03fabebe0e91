/*
 * Shows a detail panel for one life index (ULTRA, COLD or CAR_WASH, chosen by an int argument
 * compared with ActionType ordinals) over three consecutive days, using the forecast held by
 * WeatherWidgetController. onViewBound reads that argument and calls bindAction to fill the icon,
 * label and three date labels. It then preselects the first day through updateSelection and wires
 * three click targets back into the same method. updateSelection maps the tapped view's id to one
 * of the first three forecast entries, highlights that column and writes its index text and
 * description. lastSelectedId makes a repeat tap on the same column do nothing.
 */
package app.core.main.detail.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import app.core.main.base.ChartPage;
import app.core.main.base.BaseFragment;
import app.core.main.base.ChartType;
import app.ui.binding.DetailPanelBinding;
import app.init.weather.util.StringDecoder;
import app.weather.ui.WeatherWidgetController;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LifeIndexFragment extends BaseFragment<DetailPanelBinding>
    implements ChartPage {
    public static final String ARG_ACTION_TYPE = StringDecoder.decode("");
    public int selectedColor;
    public int normalColor;
    /**
     * Holds the lazily created DayMillis view model; it is read only through dayMillis(), which
     * creates it on first access.
     */
    public final Lazy dayMillisLazy$delegate;
    /**
     * The int literal is -1, so the first updateSelection call with any view whose id is not -1
     * passes the change check in updateSelection.
     */
    public int lastSelectedId = 0xFFFFFFFF;

    public LifeIndexFragment() {
        // Supplies this fragment as the owner, so the lambda below hands createViewModelLazy this
        // fragment's store; no factory producer is passed.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return LifeIndexFragment.this;
            }
        };
        // The view model lives in this fragment's own store
        this.dayMillisLazy$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DayMillis.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return ownerProducer.invoke().getViewModelStore();
            }
        }, null);
    }

    /**
     * Always refreshes the three date labels first, so they are filled even when the fragment has
     * no activity or n matches no ActionType ordinal.
     */
    public final void bindAction(int n) {
        this.bindDates();
        Activity activity = this.getActivity();
        // ContextCompat.getDrawable needs a context, so without an activity the icon and label are
        // left unchanged.
        if (activity == null) {
            return;
        }

        if (n == ActionType.ULTRA.ordinal()) {
            this.binding().flag.setImageDrawable(ContextCompat.getDrawable(activity, LifeIndexKind.ULTRA.getIconRes()));
            this.binding().statusText.setText(LifeIndexKind.ULTRA.getLabel());
            return;
        }

        if (n == ActionType.COLD.ordinal()) {
            this.binding().flag.setImageDrawable(ContextCompat.getDrawable(activity, LifeIndexKind.COLD.getIconRes()));
            this.binding().statusText.setText(LifeIndexKind.COLD.getLabel());
            return;
        }

        if (n == ActionType.CAR_WASH.ordinal()) {
            this.binding().flag.setImageDrawable(ContextCompat.getDrawable(activity, LifeIndexKind.CAR_WASH.getIconRes()));
            this.binding().statusText.setText(LifeIndexKind.CAR_WASH.getLabel());
        }
    }

    /**
     * Column order is fixed: titleText gets today, dateText gets tomorrow and descriptionText gets
     * the day after, matching the footer, actions and detail branches in updateSelection.
     */
    public final void bindDates() {
        ((DetailPanelBinding)this.binding()).titleText.setText(this.todayDate());
        ((DetailPanelBinding)this.binding()).dateText.setText(this.tomorrowDate());
        ((DetailPanelBinding)this.binding()).descriptionText.setText(this.dayAfterDate());
    }

    public final DayMillis dayMillis() {
        return (DayMillis)this.dayMillisLazy$delegate.getValue();
    }

    public final String dayAfterDate() {
        // Adds the per-day value twice to the current time; if getMillisPerDay returned
        // 86,400,000, the formatted instant would be now plus 172,800,000 ms.
        return new SimpleDateFormat(StringDecoder.decode("")).format(new Date(Calendar.getInstance().getTime().getTime() + this.dayMillis().getMillisPerDay() + this.dayMillis().getMillisPerDay()));
    }

    /**
     * Picks the description for one forecast day by index kind; an n that matches no ActionType
     * ordinal yields an empty string, and requireContext throws if the fragment is not attached.
     */
    public final String descriptionFor(int n, ForecastBean forecastBean) {
        if (n == ActionType.ULTRA.ordinal()) {
            return WeatherWidgetController.Companion.get().ultraDesc(this.requireContext(), forecastBean.getLife_ultra());
        }

        if (n == ActionType.COLD.ordinal()) {
            // The cold and car-wash values are shifted down by one before lookup, while the ULTRA
            // value is passed unchanged, so a cold value of 3 is looked up as 2.
            return WeatherWidgetController.Companion.get().coldDesc(this.requireContext(), forecastBean.getLife_cold() - 1);
        }

        if (n == ActionType.CAR_WASH.ordinal()) {
            return WeatherWidgetController.Companion.get().carWashDesc(this.requireContext(), forecastBean.getLife_car_wash() - 1);
        }

        return "";
    }

    /**
     * Mirrors descriptionFor with the same index choice and the same shift by one, but returns the
     * short text shown in countText.
     */
    public final String textFor(int n, ForecastBean forecastBean) {
        if (n == ActionType.ULTRA.ordinal()) {
            return WeatherWidgetController.Companion.get().ultraText(this.requireContext(), forecastBean.getLife_ultra());
        }

        if (n == ActionType.COLD.ordinal()) {
            return WeatherWidgetController.Companion.get().coldText(this.requireContext(), forecastBean.getLife_cold() - 1);
        }

        if (n == ActionType.CAR_WASH.ordinal()) {
            return WeatherWidgetController.Companion.get().carWashText(this.requireContext(), forecastBean.getLife_car_wash() - 1);
        }

        return "";
    }

    public final String todayDate() {
        return new SimpleDateFormat(StringDecoder.decode("")).format(new Date(Calendar.getInstance().getTime().getTime()));
    }

    // Highlights the tapped day and shows that day's index text
    public final void updateSelection(View view, int n) {
        List forecast;
        WeatherBean weather;
        // Any missing link in the result, weather or forecast chain leaves forecast null, which
        // the size check below turns into a no-op.
        WeatherResultBean weatherResultBean = WeatherWidgetController.Companion.get().getWeatherResult();
        if (weatherResultBean != null) {
            weather = weatherResultBean.getWeather();
        } else {
            weather = null;
        }

        if (weather != null) {
            forecast = weather.getForecast();
        } else {
            forecast = null;
        }

        // Needs entries 0 to 2; with fewer, nothing changes and lastSelectedId keeps its old
        // value.
        if (forecast != null && forecast.size() >= 3) {
            ForecastBean val1 = (ForecastBean)forecast.get(0);
            ForecastBean val2 = (ForecastBean)forecast.get(1);
            ForecastBean val3 = (ForecastBean)forecast.get(2);

            // The id is stored before the branch is chosen, so tapping the already-selected column
            // again skips all work.
            if (this.lastSelectedId != view.getId()) {
                this.lastSelectedId = view.getId();

                // The footer selects today (entry 0): titleText is highlighted and avatar made
                // visible (0), while the other two labels take the normal color and their markers
                // are hidden (8).
                if (this.lastSelectedId == ((DetailPanelBinding)this.binding()).footer.getId()) {
                    ((DetailPanelBinding)this.binding()).titleText.setTextColor(this.selectedColor);
                    ((DetailPanelBinding)this.binding()).avatar.setVisibility(0);
                    ((DetailPanelBinding)this.binding()).dateText.setTextColor(this.normalColor);
                    ((DetailPanelBinding)this.binding()).icon.setVisibility(8);
                    ((DetailPanelBinding)this.binding()).descriptionText.setTextColor(this.normalColor);
                    ((DetailPanelBinding)this.binding()).star.setVisibility(8);

                    if (val1 != null) {
                        ((DetailPanelBinding)this.binding()).countText.setText(this.textFor(n, val1));
                    }
                } else if (this.lastSelectedId == ((DetailPanelBinding)this.binding()).actions.getId()) {
                    ((DetailPanelBinding)this.binding()).titleText.setTextColor(this.normalColor);
                    ((DetailPanelBinding)this.binding()).avatar.setVisibility(8);
                    ((DetailPanelBinding)this.binding()).dateText.setTextColor(this.selectedColor);
                    ((DetailPanelBinding)this.binding()).icon.setVisibility(0);
                    ((DetailPanelBinding)this.binding()).descriptionText.setTextColor(this.normalColor);
                    ((DetailPanelBinding)this.binding()).star.setVisibility(8);

                    if (val2 != null) {
                        ((DetailPanelBinding)this.binding()).countText.setText(this.textFor(n, val2));
                    }
                } else if (this.lastSelectedId == ((DetailPanelBinding)this.binding()).detail.getId()) {
                    ((DetailPanelBinding)this.binding()).titleText.setTextColor(this.normalColor);
                    ((DetailPanelBinding)this.binding()).avatar.setVisibility(8);
                    ((DetailPanelBinding)this.binding()).dateText.setTextColor(this.normalColor);
                    ((DetailPanelBinding)this.binding()).icon.setVisibility(8);
                    ((DetailPanelBinding)this.binding()).descriptionText.setTextColor(this.selectedColor);
                    ((DetailPanelBinding)this.binding()).star.setVisibility(0);

                    if (val3 != null) {
                        ((DetailPanelBinding)this.binding()).countText.setText(this.textFor(n, val3));
                    }
                } else {
                    // An id that matches none of the three targets stops here, before the count
                    // color and description are written.
                    return;
                }

                ((DetailPanelBinding)this.binding()).countText.setTextColor(Color.parseColor(StringDecoder.decode("")));
                TextView priceText = ((DetailPanelBinding)this.binding()).priceText;
                // The nested choice repeats the branch mapping; for example, after a tap on
                // actions it passes entry 1 (tomorrow) to descriptionFor.
                priceText.setText(this.descriptionFor(n, this.lastSelectedId == ((DetailPanelBinding)this.binding()).footer.getId() ? val1 : (this.lastSelectedId == ((DetailPanelBinding)this.binding()).actions.getId() ? val2 : val3)));
            }
        }
    }

    /**
     * Each click forwarder passes the clicked view on, and that view's id alone decides which day
     * updateSelection shows.
     */
    public static final void onFooterClick(LifeIndexFragment this_, int n, View view) {
        this_.updateSelection(view, n);
    }

    public static final void onActionsClick(LifeIndexFragment this_, int n, View view) {
        this_.updateSelection(view, n);
    }

    public static final void onDetailClick(LifeIndexFragment this_, int n, View view) {
        this_.updateSelection(view, n);
    }

    public final String tomorrowDate() {
        return new SimpleDateFormat(StringDecoder.decode("")).format(new Date(Calendar.getInstance().getTime().getTime() + this.dayMillis().getMillisPerDay()));
    }

    /**
     * Reports this page to the ChartPage contract as a FORECAST chart.
     */
    @Override
    public ChartType getChartType() {
        return ChartType.FORECAST;
    }

    /**
     * Inflates without attaching to the parent, leaving attachment to the fragment machinery.
     */
    @Override
    public DetailPanelBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DetailPanelBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onViewBound(DetailPanelBinding detailPanelBinding, Bundle bundle) {
        // Both colors must be parsed before updateSelection runs below, since it paints labels
        // with them.
        this.selectedColor = Color.parseColor(StringDecoder.decode(""));
        this.normalColor = Color.parseColor(StringDecoder.decode(""));
        Bundle arguments = this.getArguments();
        // Without an arguments bundle the value stays null and no index, dates, selection or click
        // listeners are set up; only the city name below is filled.
        Integer val = (arguments != null) ? arguments.getInt(ARG_ACTION_TYPE) : null;

        if (val != null) {
            int intValue = val.intValue();
            this.bindAction(intValue);

            ConstraintLayout footer = ((DetailPanelBinding)this.binding()).footer;
            // Preselects the first day so countText and priceText show today's values as soon as
            // the view is bound.
            this.updateSelection(footer, intValue);

            // Each listener captures intValue, so later taps keep showing the same index kind that
            // was chosen at bind time.
            detailPanelBinding.footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LifeIndexFragment.onFooterClick(LifeIndexFragment.this, intValue, view);
                }
            });

            detailPanelBinding.actions.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LifeIndexFragment.onActionsClick(LifeIndexFragment.this, intValue, view);
                }
            });

            detailPanelBinding.detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LifeIndexFragment.onDetailClick(LifeIndexFragment.this, intValue, view);
                }
            });
        }

        // Runs whether or not the argument was present.
        TextView subtitleText = detailPanelBinding.subtitleText;
        WeatherWidgetController weatherWidgetController = WeatherWidgetController.Companion.get();
        subtitleText.setText(weatherWidgetController.getCityName());
    }
}
