/*
 * Binds a weather bean's daily forecast into a RecyclerView in one of two forms: a horizontal
 * strip of columns joined by temperature curves (mode 1), or a vertical list of rows that can be
 * expanded (mode 2). bind builds a fresh adapter, restores the saved mode from preferences, fills
 * the count and average texts, prepends the extra last-day entry, and hands the list to the
 * adapter; it then wires the mode radio group and the expand button. The row limit sits in the
 * static maxDisplayCount, which toggleExpand writes and getItemCount reads. In column mode each
 * bound column reads its neighbours' temperatures for the curve segments and highlights them
 * according to where today falls.
 */
package app.weather.core.home.ui.forecast.section.daily;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

import app.weather.core.home.ButtonIds;
import app.weather.core.home.DrawableRes;
import app.weather.core.home.LayoutIds;
import app.weather.home.ResIds;
import app.weather.effect.drawing.DualCurveView;
import app.weather.forecast.home.ui.detail.card.WeatherCardHolder;
import app.weather.text.WeatherTextUtils;
import app.analytics.logging.DateUtil;
import app.analytics.logging.EventLogger;
import app.analytics.logging.PrefsHelper;
import app.analytics.logging.WeatherHelper;
import app.permission.util.DeviceUtils;
import app.weather.core.common.StringUtil;
import lib.app.context.AppContextHolder;

public class DailyForecastHolder extends WeatherCardHolder {

    /**
     * Static, so one expand or collapse changes the row limit of every DailyForecastAdapter at
     * once. It starts at 6 and collapse sets it back to 6; a new adapter from bind or clear does
     * not reset it.
     */
    public static int maxDisplayCount = 6;
    /**
     * Used as the preferences key when the mode is read. The radio listener writes under a
     * separately computed StringUtil.text value, so reads and writes meet only while both calls
     * return equal strings.
     */
    public final String emptyText = StringUtil.text("");
    public RadioGroup radioGroup;
    public DailyForecastAdapter adapter;
    public View sectionView;
    public ImageView expandButton;
    /**
     * Tracks whether the vertical list shows every entry; neither bind nor clear resets it.
     */
    public boolean expanded = false;
    public SwipeRecyclerView recyclerView;
    public final TextView countText;
    public final TextView averageText;

    /**
     * Static bridge that lets the radio listener call setLayoutMode on the holder that created it.
     */
    public static void applyLayoutMode(DailyForecastHolder instance, int i) {
        instance.setLayoutMode(i);
    }

    /**
     * Flips the flag and the icon. Expanding raises the shared limit to the size of the list
     * passed in, and collapsing sets it back to 6. Example: with 10 entries, expanding shows 10
     * rows and collapsing shows 6. The list that bind passes already includes any prepended last
     * day, so that entry counts toward the size.
     */
    public void toggleExpand(List<ForecastBean> forecastList) {
        if (!expanded) {
            expanded = true;
            expandButton.setImageResource(DrawableRes.iconCollapse);
            adapter.updateMaxDisplayCount(forecastList.size());
        } else {
            expanded = false;
            expandButton.setImageResource(DrawableRes.iconExpand);
            adapter.updateMaxDisplayCount(6);
        }
    }

    /**
     * Swaps in an empty adapter: updateCities with a null list clears the entries and refreshes.
     * The new adapter starts at view type 1 whatever layout manager the recycler has at the
     * moment; only setLayoutMode in bind brings the two into line.
     */
    @Override
    public void clear() {
        if (adapter != null) {
            adapter = null;
        }

        adapter = new DailyForecastAdapter();
        recyclerView.setAdapter(adapter);
        adapter.updateCities(null, StringUtil.text(""), "");
    }

    public DailyForecastHolder(View parentView) {
        super(parentView);
        sectionView = parentView.findViewById(ButtonIds.forecastSection);
        recyclerView = parentView.findViewById(ButtonIds.forecastRecycler);
        // With nested scrolling off, drags on the recycler do not start a nested scroll with an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        radioGroup = parentView.findViewById(ButtonIds.forecastModeGroup);
        expandButton = parentView.findViewById(ButtonIds.forecastExpand);
        averageText = parentView.findViewById(ButtonIds.forecastAverageText);
        countText = parentView.findViewById(ButtonIds.forecastCountText);
    }


    @Override
    public void bind(WeatherBean bean, String locationInfo, String dateInfo) {
        // Returns before the adapter is replaced, so a bean without a forecast leaves the previous
        // adapter, entries and listeners in place.
        if (bean == null || bean.getForecast() == null) return;

        if (adapter != null) {
            adapter = null;
        }

        // Must come before setLayoutMode below, which calls adapter.setViewType; on the first bind
        // the field is still null. A new adapter also drops the old entries and the old
        // selectedIndex.
        adapter = new DailyForecastAdapter();
        recyclerView.setAdapter(adapter);

        // Mode 1 means horizontal columns and is the default when nothing is saved; any other
        // stored value falls to vertical mode 2. Example: a stored 3 checks the vertical button
        // and sets mode 2.
        int layoutMode = PrefsHelper.getInt(AppContextHolder.getAppContext(), emptyText, 1);
        if (layoutMode == 1) {
            // On a rebind the radio listener from the previous bind is still attached, so a check
            // that changes the selection fires it. It writes the same mode back and applies it to
            // this holder's new adapter.
            radioGroup.check(ButtonIds.forecastModeHorizontal);
            setLayoutMode(1);
        } else {
            radioGroup.check(ButtonIds.forecastModeVertical);
            setLayoutMode(2);
        }

        // The count and the average use the list before the extra last day is prepended below, so
        // neither includes that day.
        setSpecialCount(bean.getForecast());
        updateAverageText(bean.getForecast());

        // Prepends the extra's last day unless the list already holds it. This edits the bean's
        // own list, so on a rebind of the same bean that very object is already there and is not
        // added twice.
        if (bean.getExtra() != null && !bean.getForecast().contains(bean.getExtra().getLast_day())) {
            bean.getForecast().add(0, bean.getExtra().getLast_day());
        }

        // The adapter copies the elements into its own list, so later changes to the bean's list
        // only appear after the next update.
        adapter.updateCities(bean.getForecast(), locationInfo, dateInfo);

        // Any checked id other than the horizontal button counts as vertical. The choice is saved
        // before it is applied, so the next bind reopens in it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int mode;
                if (checkedId == ButtonIds.forecastModeHorizontal) {
                    mode = 1;
                } else {
                    mode = 2;
                }
                PrefsHelper.putInt(AppContextHolder.getAppContext(), StringUtil.text(""), mode);
                applyLayoutMode(DailyForecastHolder.this, mode);
            }
        });

        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads bean.getForecast() at tap time, so the expanded size counts whatever that
                // list holds then, including the prepended day.
                toggleExpand(bean.getForecast());
            }
        });


    }

    /**
     * Averages the daily highs. Below 10 it counts drops of more than 4 between neighbouring days;
     * above 25 it counts rises of more than 4. When any are found, the count is shown instead of
     * the average. Null entries are skipped in the sum but still counted in the divisor, and a
     * neighbour pair with a null is skipped. Example: highs 8, 3, 2, 9 average 5.5, and only 8 to
     * 3 falls by more than 4, so the text shows 1 rather than 5.
     */
    public final void updateAverageText(List<ForecastBean> dataList) {
        float averageTemp = 0;
        for (ForecastBean item : dataList) {
            if (item == null) continue;
            averageTemp += item.getMax();
        }
        // An empty list divides 0 by 0, which gives NaN. NaN fails both comparisons below, so the
        // last branch shows (int) NaN, which is 0.
        averageTemp = averageTemp / dataList.size();

        if (averageTemp < 10) {
            int abnormalCount = 0;
            for (int i = 0; i < dataList.size() - 1; i++) {
                if (dataList.get(i) == null || dataList.get(i + 1) == null) continue;
                float diff = dataList.get(i).getMax() - dataList.get(i + 1).getMax();
                if (diff > 4) {
                    abnormalCount++;
                }
            }
            if (abnormalCount == 0) {
                averageText.setText(StringUtil.text("") + (int) averageTemp + StringUtil.text(""));
            } else {
                averageText.setText(abnormalCount + StringUtil.text(""));
            }
        } else if (averageTemp > 25) {
            // Example: highs 26, 31, 30 average 29; 26 to 31 is a difference of -5, which is below
            // -4, so the count is 1.
            int abnormalCount = 0;
            for (int i = 0; i < dataList.size() - 1; i++) {
                if (dataList.get(i) == null || dataList.get(i + 1) == null) continue;
                float diff = dataList.get(i).getMax() - dataList.get(i + 1).getMax();
                if (diff < -4) {
                    abnormalCount++;
                }
            }
            if (abnormalCount == 0) {
                averageText.setText(StringUtil.text("") + (int) averageTemp + StringUtil.text(""));
            } else {
                averageText.setText(abnormalCount + StringUtil.text(""));
            }
        } else {
            // Averages from 10 to 25 inclusive always show the truncated average.
            averageText.setText(StringUtil.text("") + (int) averageTemp + StringUtil.text(""));
        }
    }

    /**
     * Mode 1 lays the items out as a horizontal strip and hides the expand button, because
     * getItemCount ignores the row limit in that view type. Any other mode is vertical, shows the
     * button and applies the limit. Expects adapter to be set already.
     */
    public final void setLayoutMode(int mode) {
        if (mode == 1) {
            adapter.setViewType(1);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            expandButton.setVisibility(View.GONE);
        } else {
            adapter.setViewType(2);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            expandButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps its own copy of the entries, the widened temperature extremes for the curves, and the
     * position of today; viewType 1 selects columns and any other value selects rows.
     */
    public static class DailyForecastAdapter extends RecyclerView.Adapter {
        /**
         * The highest high and the lowest low, each widened by one in updateCities. They are
         * handed to a column holder only when it is created.
         */
        public int maxTemp;
        public int minTemp;
        public List<ForecastBean> cities = new ArrayList<>();
        public String locationInfo = StringUtil.text("");
        /**
         * Set during binding when an entry's label is today, and reset to -1 by updateCities.
         * Columns bound before the today column was first bound still see -1 and are drawn
         * highlighted.
         */
        public int selectedIndex = -1;
        public String dateInfo;
        public int viewType = 1;

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void updateCities(List<ForecastBean> cityList, String locationInfo, String dateInfo) {
            // Example: lows 3, 1, 4 and highs 10, 12, 9 give minTemp 1 and maxTemp 12, which are
            // stored as 0 and 13 after the widening. A null list empties the entries but keeps the
            // old location, date and extremes.
            selectedIndex = -1;
            if (cityList != null) {
                cities.clear();
                cities.addAll(cityList);
                this.locationInfo = locationInfo;
                this.dateInfo = dateInfo;
                for (int i = 0; i < cityList.size(); i++) {
                    ForecastBean bean = cityList.get(i);
                    if (bean == null) continue;

                    // Entry 0 seeds both extremes and later entries only push them outward; the
                    // casts truncate, so a low of 1.8 counts as 1.
                    if (i == 0) {
                        minTemp = (int) bean.getMin();
                        maxTemp = (int) bean.getMax();
                    } else {
                        if (minTemp > bean.getMin() && bean != null) {
                            minTemp = (int) bean.getMin();
                        }
                        if (maxTemp < bean.getMax() && bean != null) {
                            maxTemp = (int) bean.getMax();
                        }
                    }
                }
                // The range becomes one degree wider on each side, so the hottest high and the
                // coldest low sit inside it rather than on its ends.
                maxTemp++;
                minTemp--;
            } else {
                cities.clear();
            }
            // Rebinds every visible item. Existing column holders keep the extremes they were
            // created with, because those are passed only in onCreateViewHolder.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                int screenWidth = DeviceUtils.getScreenSize(parent.getContext())[0];
                // Splits the screen width less 24dp five ways, so five columns fill the width.
                // Example: on a 1080px screen where 24dp is 72px, each column is (1080 − 72) / 5 =
                // 201px.
                int targetWidth = (screenWidth - DeviceUtils.dpToPx(parent.getContext(), 24.0F)) / 5;

                // Inflated without a parent, so the layout's root layout attributes are not
                // applied; the params set next supply the width and height.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.weatherCard, null);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(params);
                return new ForecastColumnViewHolder(itemView, targetWidth, maxTemp, minTemp);
            } else {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.forecastRow, null);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(params);
                return new ForecastCardViewHolder(itemView);
            }
        }

        /**
         * Every position reports the same type, so a change of viewType only shows once the items
         * are bound again.
         */
        @Override
        public int getItemViewType(int position) {
            return viewType;
        }

        @Override
        public int getItemCount() {
            // Column mode shows every entry; row mode shows at most the shared limit. Example: 15
            // entries give 15 columns, or 6 rows while collapsed.
            if (getViewType() == 1) {
                return cities != null ? cities.size() : 0;
            } else {
                if (null != cities && cities.size() > getMaxDisplayCount()) {
                    return getMaxDisplayCount();
                }
                return cities != null ? cities.size() : 0;
            }
        }

        public int getViewType() {
            return viewType;
        }

        /**
         * Writes the static limit, which every adapter reads, but refreshes only this adapter.
         */
        public void updateMaxDisplayCount(int maxCount) {
            setMaxDisplayCount(maxCount);
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int i) {
            return cities.get(i).hashCode();
        }

        @Override
        @SuppressLint("RecyclerView")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (cities == null || cities.size() < position) return;

            // Everything below runs in one try, so a failure in one item is printed and leaves
            // that item as it was, without stopping the rest of the list.
            try {
                ForecastBean bean = cities.get(position);
                if (bean == null) return;

                // Marks the entry labelled today. The value is kept, so columns bound after it
                // compare their positions against it.
                if (TextUtils.equals(WeatherTextUtils.getRelativeDayLabel(holder.itemView.getContext(), bean.getDay(), bean.getDate()), holder.itemView.getResources().getString(ResIds.today))) {
                    selectedIndex = position;
                }

                if (getItemViewType(position) == 1) {
                    ForecastColumnViewHolder columnHolder = (ForecastColumnViewHolder) holder;
                    columnHolder.bind(bean, this.locationInfo, this.dateInfo, position);

                    // Each column's curve takes three pairs of values: the previous entry's high
                    // and low for the top segment, its own for the center, and the next entry's
                    // for the bottom segment. The first and last columns have no previous or next
                    // entry and hide that segment.
                    if (position == 0) {

                        //第一个数据没有左侧曲线
                        DualCurveView curveView = ForecastColumnViewHolder.getCurveView(columnHolder);
                        curveView.setTopCurveVisible(false);
                        curveView.setLeftTopHighlighted(false);
                        curveView.setRightTopHighlighted(false);
                    } else {
                        // The segment toward the previous column is highlighted for every position
                        // up to and including today, or everywhere while today has not been bound
                        // yet. Example: with today at 2, columns 1 and 2 are highlighted and
                        // column 3 is not.
                        boolean isHighlighted = selectedIndex == -1 || selectedIndex >= position;

                        int prevMax = (int) cities.get(position - 1).getMax();
                        int prevMin = (int) cities.get(position - 1).getMin();

                        DualCurveView curveView = ForecastColumnViewHolder.getCurveView(columnHolder);
                        curveView.setTopCurveVisible(true);
                        curveView.setRightTopOffset(prevMax);
                        curveView.setLeftTopOffset(prevMin);
                        curveView.setLeftTopHighlighted(isHighlighted);
                        curveView.setRightTopHighlighted(isHighlighted);
                    }

                    // A single-entry list is both first and last, so both outer segments are
                    // hidden and only the center offsets are set.
                    if (position == cities.size() - 1) {
                        //最后一个数据没有右侧曲线
                        DualCurveView curveView = ForecastColumnViewHolder.getCurveView(columnHolder);
                        curveView.setBottomCurveVisible(false);
                        curveView.setLeftHighlighted(false);
                        curveView.setRightHighlighted(false);
                    } else if (position < cities.size() - 1) {

                        // Strictly greater, unlike the segment toward the previous column, so
                        // today's segment toward the next day is not highlighted. Example: with
                        // today at 2, columns 0 and 1 are highlighted here.
                        boolean isHighlighted = selectedIndex == -1 || selectedIndex > position;

                        int nextMax = (int) cities.get(position + 1).getMax();
                        int nextMin = (int) cities.get(position + 1).getMin();

                        DualCurveView curveView = ForecastColumnViewHolder.getCurveView(columnHolder);
                        curveView.setBottomCurveVisible(true);
                        curveView.setRightBottomOffset(nextMax);
                        curveView.setLeftBottomOffset(nextMin);
                        curveView.setLeftHighlighted(isHighlighted);
                        curveView.setRightHighlighted(isHighlighted);
                    }

                    // Set for every column, including the first and the last.
                    int currentMax = (int) cities.get(position).getMax();
                    int currentMin = (int) cities.get(position).getMin();

                    DualCurveView curveView = ForecastColumnViewHolder.getCurveView(columnHolder);
                    curveView.setRightCenterOffset(currentMax);
                    curveView.setLeftCenterOffset(currentMin);


                } else {
                    // Row mode binds only texts and icons; it reads no neighbouring entries.
                    ForecastCardViewHolder rowHolder = (ForecastCardViewHolder) holder;
                    rowHolder.bind(bean, this.locationInfo, this.dateInfo, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * One column: day and night texts and icons, wind, AQI and a DualCurveView placed in
         * curveContainer.
         */
        public static class ForecastColumnViewHolder extends RecyclerView.ViewHolder {
            public TextView dayText;
            public TextView dateText;
            public ImageView iconView;
            public TextView codeText;
            public TextView highTempText;
            public FrameLayout curveContainer;
            public TextView lowTempText;
            public ImageView nightIconView;
            public TextView nightCodeText;
            public TextView directionText;
            public TextView windText;
            public TextView aqiText;
            public View dividerView;


            public static DualCurveView getCurveView(ForecastColumnViewHolder holder) {
                return holder.curveView;
            }

            public DualCurveView curveView;

            public ForecastColumnViewHolder(View itemView, int width, int maxTemp, int minTemp) {
                super(itemView);
                dayText = itemView.findViewById(ButtonIds.itemDayText);
                dateText = itemView.findViewById(ButtonIds.itemDateText);
                iconView = itemView.findViewById(ButtonIds.itemWeatherIcon);
                codeText = itemView.findViewById(ButtonIds.itemWeatherText);
                highTempText = itemView.findViewById(ButtonIds.itemTempText);
                curveContainer = itemView.findViewById(ButtonIds.itemCurveContainer);
                lowTempText = itemView.findViewById(ButtonIds.itemLowTempText);
                nightIconView = itemView.findViewById(ButtonIds.itemNightIcon);
                nightCodeText = itemView.findViewById(ButtonIds.itemNightWeatherText);
                directionText = itemView.findViewById(ButtonIds.itemWindDirectionText);
                windText = itemView.findViewById(ButtonIds.itemWindSpeedText);
                aqiText = itemView.findViewById(ButtonIds.itemAqiText);
                dividerView = itemView.findViewById(ButtonIds.itemDivider);

                // Empties the container so that the curve added below is its only child.
                curveContainer.removeAllViews();
                // An instance field is still null at this point in a new holder, so each holder
                // builds its own curve, sized to the column width and 75dp high.
                if (curveView == null) {
                    curveView = new DualCurveView(itemView.getContext());
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, DeviceUtils.dpToPx(itemView.getContext(), 75.0F));
                    curveView.setLayoutParams(params);
                }

                // Set once here from the adapter's extremes at creation time; bind never touches
                // the range.
                curveView.setRangeMax(minTemp);
                curveView.setRangeMin(maxTemp);
                curveContainer.addView(curveView);
                // Blanks the texts and shows the placeholder icons, so a column looks empty until
                // bind fills it.
                clearViews();
            }

            /**
             * The day icon comes from the day code. The night icon goes through two special-case
             * comparisons before falling back to the night code's icon.
             */
            public void bind(ForecastBean bean, String locationInfo, String dateInfo, int position) {
                if (bean == null) return;

                dayText.setText(WeatherTextUtils.getRelativeDayLabel(itemView.getContext(), bean.getDay(), bean.getDate()));
                dateText.setText(WeatherTextUtils.formatMonthDay(bean.getDate()));
                codeText.setText(WeatherHelper.lookupConditionIndex(bean.getDay_code()));
                iconView.setImageResource(WeatherTextUtils.getCodeIconId(bean.getDay_code()));
                // Temperatures are truncated to int, and a fixed text is appended after each.
                highTempText.setText((int) bean.getMax() + StringUtil.text(""));
                lowTempText.setText((int) bean.getMin() + StringUtil.text(""));

                nightCodeText.setText(WeatherHelper.lookupConditionIndex(bean.getNight_code()));
                if (StringUtil.text("").equals(bean.getNight_code())) {
                    nightIconView.setImageResource(DrawableRes.specialNightIcon);
                } else if (StringUtil.text("").equals(bean.getNight_code())) {
                    nightIconView.setImageResource(DrawableRes.secondSpecialNightIcon);
                } else {
                    nightIconView.setImageResource(WeatherTextUtils.getCodeIconId(bean.getNight_code()));
                }
                directionText.setText(WeatherTextUtils.formatWindDirection(itemView.getContext(), bean.getDirection()));
                windText.setText(WeatherTextUtils.getBeaufortText(itemView.getContext(), bean.getWspd(), true));
                aqiText.setText(WeatherTextUtils.getAqiText(itemView.getContext(), bean.getAqi_index()));
                aqiText.setBackgroundResource(WeatherTextUtils.getAqiBackgroundId(itemView.getContext(), bean.getAqi_index()));

                // Each bind replaces the previous listener; the new one only logs.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventLogger.logErrorEvent(StringUtil.text(""), StringUtil.text(""), null, null, null);
                    }
                });


            }


            /**
             * Resets the texts and both icons, but leaves the AQI background as the last bind set
             * it.
             */
            public final void clearViews() {
                dayText.setText(StringUtil.text(""));
                dateText.setText(StringUtil.text(""));
                codeText.setText(StringUtil.text(""));
                iconView.setImageResource(DrawableRes.placeholderIcon);
                highTempText.setText(StringUtil.text(""));
                lowTempText.setText(StringUtil.text(""));
                nightCodeText.setText(StringUtil.text(""));
                nightIconView.setImageResource(DrawableRes.placeholderIcon);
                directionText.setText(StringUtil.text(""));
                windText.setText(StringUtil.text(""));
                aqiText.setText(StringUtil.text(""));
            }
        }

        /**
         * One row of the vertical list, with the same item ids as the column apart from the curve,
         * the low temperature and the night views.
         */
        public static class ForecastCardViewHolder extends RecyclerView.ViewHolder {
            public TextView dayText;
            public TextView dateText;
            public ImageView iconView;
            public TextView weatherText;
            public TextView highTempText;
            public TextView windDirText;
            public TextView windSpeedText;
            public TextView aqiText;
            public View spacerView;
            public View dividerView;

            public ForecastCardViewHolder(View itemView) {
                super(itemView);
                dayText = itemView.findViewById(ButtonIds.itemDayText);
                dateText = itemView.findViewById(ButtonIds.itemDateText);
                iconView = itemView.findViewById(ButtonIds.itemWeatherIcon);
                weatherText = itemView.findViewById(ButtonIds.itemWeatherText);
                highTempText = itemView.findViewById(ButtonIds.itemTempText);
                windDirText = itemView.findViewById(ButtonIds.itemWindDirectionText);
                windSpeedText = itemView.findViewById(ButtonIds.itemWindSpeedText);
                aqiText = itemView.findViewById(ButtonIds.itemAqiText);
                // spacerView takes the itemDivider view and dividerView takes the itemStripe view;
                // bind changes only dividerView.
                spacerView = itemView.findViewById(ButtonIds.itemDivider);
                // Can run before dividerView is looked up because clearViews touches neither
                // divider field.
                clearViews();
                dividerView = itemView.findViewById(ButtonIds.itemStripe);
            }

            public final void clearViews() {
                dayText.setText(StringUtil.text(""));
                dateText.setText(StringUtil.text(""));
                weatherText.setText(StringUtil.text(""));
                iconView.setImageResource(DrawableRes.placeholderIcon);
                highTempText.setText(StringUtil.text(""));
                windDirText.setText(StringUtil.text(""));
                windSpeedText.setText(StringUtil.text(""));
                aqiText.setText(StringUtil.text(""));
            }

            /**
             * Position 0 is drawn at 0.3 opacity, position 1 at full opacity, and every later row
             * at 0.8. When bind prepended the extra last day, that entry is the one at position 0.
             */
            public void applyAlpha(int position) {
                float alpha = 0.8f;
                switch (position) {
                    case 0:
                        alpha = 0.3f;
                        break;
                    case 1:
                        alpha = 1.0f;
                        break;
                }
                dayText.setAlpha(alpha);
                dateText.setAlpha(alpha);
                weatherText.setAlpha(alpha);
                iconView.setAlpha(alpha);
                highTempText.setAlpha(alpha);
                windDirText.setAlpha(alpha);
                windSpeedText.setAlpha(alpha);
                aqiText.setAlpha(alpha);
            }

            public void bind(ForecastBean bean, String locationInfo, String dateInfo, int position) {
                if (bean == null) return;

                // Applied on every bind by position, so a recycled row takes the opacity of its
                // new position.
                applyAlpha(position);

                dayText.setText(WeatherTextUtils.getRelativeDayLabel(itemView.getContext(), bean.getDay(), bean.getDate()));
                dateText.setText(WeatherTextUtils.formatMonthDay(bean.getDate()));

                int minTemp = (int) bean.getMin();
                int maxTemp = (int) bean.getMax();
                // Min comes before max; the ints and fixed texts are joined left to right into one
                // string.
                highTempText.setText(String.valueOf(minTemp + StringUtil.text("") + maxTemp + StringUtil.text("")));

                String sunrise = bean.getSunrise();
                String sunset = bean.getSunset();

                String dayCodeText = WeatherHelper.lookupConditionIndex(bean.getDay_code());
                String nightCodeText = WeatherHelper.lookupConditionIndex(bean.getNight_code());

                // As on the today card, a text containing the unknown-weather string is replaced
                // by exactly that string, so the merge below treats two such texts as equal.
                String unknownText = itemView.getContext().getString(ResIds.unknownWeather);
                if (dayCodeText.contains(unknownText)) {
                    dayCodeText = unknownText;
                }
                if (nightCodeText.contains(unknownText)) {
                    nightCodeText = unknownText;
                }

                String weatherText = !TextUtils.equals(dayCodeText, nightCodeText)
                        ? dayCodeText + itemView.getContext().getResources().getString(ResIds.dayNightSeparator) + nightCodeText
                        : dayCodeText;
                this.weatherText.setText(weatherText);

                // Compares sunrise and sunset with the current time, not with the row's own day.
                // Between them the day code's icon is used; otherwise the icon for the night code
                // at that time.
                if (DateUtil.isDateAfter(DateUtil.getCurrentTime(), sunrise) && DateUtil.isDateAfter(sunset, DateUtil.getCurrentTime())) {
                    iconView.setImageResource(WeatherTextUtils.getCodeIconId(bean.getDay_code()));
                } else {
                    iconView.setImageResource(WeatherTextUtils.getCodeIconIdForTime(bean.getNight_code(), sunrise, sunset));
                }

                windDirText.setText(WeatherTextUtils.formatWindDirection(itemView.getContext(), bean.getDirection()));
                windSpeedText.setText(WeatherTextUtils.getBeaufortText(itemView.getContext(), bean.getWspd(), true));
                aqiText.setText(WeatherTextUtils.getAqiText(itemView.getContext(), bean.getAqi_index()));
                aqiText.setBackgroundResource(WeatherTextUtils.getAqiBackgroundId(itemView.getContext(), bean.getAqi_index()));

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logs the position that was captured when this listener was created
                        // during bind.
                        EventLogger.logErrorEvent(StringUtil.text(""), String.valueOf(position), null, null, null);
                    }
                });

                // alternate row background by the parity of the day number in the date text
                String dateTextValue = dateText.getText().toString();
                if (dateTextValue != null && !dateTextValue.equals(StringUtil.text(""))) {
                    // Everything after the first occurrence of the separator text is parsed as the
                    // day number; if the separator is not found, indexOf gives -1 and the whole
                    // text is parsed. A part that is not a plain integer makes parseInt throw, and
                    // the adapter's catch prints it, leaving the stripe as it was.
                    int separatorIndex = dateTextValue.indexOf(StringUtil.text(""));
                    String daySuffix = dateTextValue.substring(separatorIndex + 1, dateTextValue.length());
                    int dayNumber = Integer.parseInt(daySuffix);
                    // Example: a day number of 14 hides the stripe, and 15 shows it.
                    dividerView.setVisibility(dayNumber % 2 == 0 ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    /**
     * Counts the entries that isSpecialWeatherCode accepts. Zero shows the noData string resource;
     * otherwise the count is shown followed by a fixed text.
     */
    public final void setSpecialCount(List<ForecastBean> forecastList) {
        int specialCount = 0;
        for (ForecastBean forecast : forecastList) {
            if (WeatherTextUtils.isSpecialWeatherCode(forecast)) {
                specialCount++;
            }
        }
        if (specialCount == 0) {
            // An int passed to setText is taken as a string resource id; in the other branch the
            // concatenation turns the count into text first, so the count is never read as an id.
            countText.setText(ResIds.noData);
        } else {
            countText.setText(specialCount + StringUtil.text(""));
        }
    }

    /**
     * Static getter and setter of the shared row limit; the setter returns the value it stored.
     */
    public static int getMaxDisplayCount() {
        return maxDisplayCount;
    }

    public static int setMaxDisplayCount(int maxDisplayCount) {
        DailyForecastHolder.maxDisplayCount = maxDisplayCount;
        return maxDisplayCount;
    }

}
