/*
 * Drives the city header of a weather screen: the city name, a location marker, a page indicator,
 * a spinning loading icon and a status line that hides itself, and it routes taps to a city
 * activity or to a retry callback. The constructor looks up all views, puts them in a loading
 * state and wires the listeners, so rootView must contain every id used. The host passes the city
 * list through updateCityList and switches city with selectCity. It calls showCityInfo when a load
 * starts, then showResult, showFailure or showEmptyState when it ends. cityList, currentIndex and
 * pendingFirstLoad, together with WeatherCache, feed needsRequest, which decides whether status
 * feedback is shown at all.
 */
package app.weather.widget;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import defPackage.LocationCityActivity;
import defPackage.IndicatorView;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;

import app.weather.home.ResIds;
import app.weather.home.ColorResIds;
import app.weather.home.DimenResIds;
import app.weather.home.ResourceIdsA;
import app.analytics.logging.AnimatorUtil;
import app.analytics.logging.EventLogger;
import app.weather.cache.WeatherCache;
import app.weather.main.util.StringUtil;
import app.weather.main.report.card.WeatherCityCard;

/**
 * One instance serves one header view tree and acts as the click listener for all of its tappable
 * children.
 */
public class WeatherCityController implements View.OnClickListener {

    public ViewGroup rootView;

    public TextView cityNameText;
    public TextView statusText;
    public ImageView locationIcon;
    public ImageView loadingIcon;
    public IndicatorView indicator;
    public ImageView addIcon;
    public TextView tipText;
    public ImageView refreshIcon;
    public TextView retryText;
    public ValueAnimator rotateAnimator;
    /**
     * Stays null until setCallback is called; retry taps do nothing before then.
     */
    public RefreshCallback callback;
    public Fragment fragment;
    public interface RefreshCallback {
        void onRetry();
    }
    /**
     * Keeps the caller's list reference as is; this class never adds to it or removes from it.
     */
    public List<WeatherCityInfo> cityList;
    /**
     * Read by showResult and needsRequest behind a size check, and written only by selectCity.
     */
    public int currentIndex = 0;
    /**
     * Set to 1 by showResult and reset to 0 by showEmptyState; here it is only sent to the click
     * logs.
     */
    public int loadState = 0;             // 0 加载中，1加载完成
    /**
     * Stays true until needsRequest(true) consumes it, so the first result after construction
     * always shows its status.
     */
    public boolean pendingFirstLoad = true;

    /**
     * initViews must run first because showLoading and bindClickListeners dereference the
     * looked-up views; a missing id would throw here.
     */
    public WeatherCityController(Fragment fragment,ViewGroup rootView) {
        this.rootView = rootView;
        this.fragment=fragment;
        initViews();
        showLoading();
        bindClickListeners();
    }
    @Override
    public void onClick(View v) {
        // City name, add icon and status text all open LocationCityActivity, and the first two
        // also submit a card request and log first; retry delegates to the callback; tip and
        // refresh only log an event.
        int id = v.getId();
        if (id == DimenResIds.cityNameId || id == DimenResIds.addIconId || id == DimenResIds.statusTextId) {
            if (id == DimenResIds.cityNameId) {
                WeatherCityCard card = new WeatherCityCard();
                card.setCityId(StringUtil.nonNull(""));
                card.setCityName(StringUtil.nonNull(""));
                card.getRequest().submit();
                EventLogger.logFullError(StringUtil.nonNull(""), null, null, cityNameText.getText().toString(), null, String.valueOf(loadState));
            } else if (id == DimenResIds.addIconId) {
                WeatherCityCard card = new WeatherCityCard();
                card.setCityId(StringUtil.nonNull(""));
                card.setCityName(StringUtil.nonNull(""));
                card.getRequest().submit();
                EventLogger.logFullError(StringUtil.nonNull(""), null, null, cityNameText.getText().toString(), null, String.valueOf(loadState));
            }
            // Runs for every one of the three ids, after any branch-specific logging.
            Intent intent = new Intent(rootView.getContext(), LocationCityActivity.class);
            rootView.getContext().startActivity(intent);
        } else if (id == DimenResIds.retryTextId) {
            if (callback != null) {
                callback.onRetry();
            }
        }else if (id == DimenResIds.tipTextId || id == DimenResIds.refreshIconId) {
            EventLogger.logSimpleEvent(StringUtil.nonNull(""));

        }
    }

    /**
     * findViewById gives null for ids absent from rootView; only some later methods null-check
     * loadingIcon and statusText.
     */
    public final void initViews(){
        cityNameText = rootView.findViewById(DimenResIds.cityNameId);
        statusText = rootView.findViewById(DimenResIds.statusTextId);
        locationIcon = rootView.findViewById(DimenResIds.locationIconId);
        loadingIcon = rootView.findViewById(DimenResIds.loadingIconId);
        indicator = rootView.findViewById(DimenResIds.indicatorId);
        addIcon = rootView.findViewById(DimenResIds.addIconId);
        tipText = rootView.findViewById(DimenResIds.tipTextId);
        refreshIcon = rootView.findViewById(DimenResIds.refreshIconId);
        retryText = rootView.findViewById(DimenResIds.retryTextId);
    }

    /**
     * Ends a successful load. The status text is the default tip unless the server time is more
     * than 600 seconds old, in which case it is the stale tip.
     */
    public void showResult(WeatherResultBean weatherResultBean,int refrestMode){
        loadState = 1;
        cancelRotation();
        String statusString = rootView.getContext().getResources().getString(ResIds.tipDefault);
        if (weatherResultBean != null) {
            // server_time is compared in seconds. Example: now = 10000 and server_time = 9300 give
            // 700 > 600, so the stale text is chosen.
            long timeStamp = System.currentTimeMillis() / 1000;
            long lastTime = weatherResultBean.getServer_time();
            if (timeStamp - lastTime > 600) {
                statusString = rootView.getContext().getResources().getString(ResIds.tipStale);
            }
        }

        if (loadingIcon != null) {
            loadingIcon.setVisibility(View.INVISIBLE);
            loadingIcon.setImageResource(ResourceIdsA.resIdA03);
        }
        // cityId keeps the StringUtil.nonNull("") value when the list is missing, the index is out
        // of range or the entry has no city info.
        String cityId = StringUtil.nonNull("");
        if (cityList != null && cityList.size() > currentIndex  && cityList.get(currentIndex).getCityInfo()!=null) {
            cityId = cityList.get(currentIndex).getCityInfo().getId();
        }
        // Hidden before the early returns so that a retry button left by an earlier failure is
        // cleared on every path.
        retryText.setVisibility(View.GONE);

        // With refresh mode 2, a real city id and the first load already consumed, the method
        // returns before needsRequest, leaving the status line and pendingFirstLoad untouched.
        if (refrestMode == 2&&!StringUtil.nonNull("").equals(cityId)&&!pendingFirstLoad) {
            return;
        }
        // Passing true consumes pendingFirstLoad; when no request is needed, the status line is
        // hidden at once instead of after the delay.
        if (!needsRequest(true)) {
            statusText.setVisibility(View.GONE);
            return;
        }

        if(statusText!=null){
            statusText.setText(statusString);

            statusText.setVisibility(View.VISIBLE);
            // Hides after 1500 ms, but only while the fragment is attached and its activity is
            // neither finishing nor destroyed, so views of a torn-down screen are left alone.
            statusText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragment!=null&&fragment.isAdded()&&!fragment.getActivity().isFinishing()&&!fragment.getActivity().isDestroyed()) {
                        statusText.setVisibility(View.GONE);
                    }
                }
            },1500);
        }
    }

    /**
     * index must be valid for cityList and its entry must have non-null city info, since neither
     * is checked. Updates currentIndex, the indicator, the marker and the name.
     */
    public void selectCity(int index) {
        currentIndex = index;
        WeatherCityInfo cityInfo = cityList.get(index);
        locationIcon.setVisibility(StringUtil.nonNull("").equals(cityInfo.getCityInfo().getId()) ? View.VISIBLE : View.INVISIBLE);
        String name = cityInfo.getCityInfo().getName();
        indicator.setIndicatorSelected(index);
        // An empty name, or one equal to the placeholder resource string, is shown as
        // StringUtil.nonNull("") instead.
        if (TextUtils.isEmpty(name) || TextUtils.equals(rootView.getContext().getResources().getString(ResIds.cityNamePlaceholder), name)) {
            name = StringUtil.nonNull("");
            cityNameText.setText(name);

        }else{
            cityNameText.setText(name);
        }
    }

    /**
     * Starts the loading visuals for a city. A null cityInfo leaves the name unchanged and shows
     * the location marker; an entry whose city info is null hides it.
     */
    public void showCityInfo(WeatherCityInfo cityInfo) {
        if (cityInfo != null && cityInfo.getCityInfo() != null) {
            String name = cityInfo.getCityInfo().getName();
            if (!TextUtils.isEmpty(name) && !TextUtils.equals(rootView.getContext().getResources().getString(ResIds.cityNamePlaceholder), name)) {
                cityNameText.setText(name);
            }else {
                cityNameText.setText(StringUtil.nonNull(""));
            }
        }
        locationIcon.setVisibility((cityInfo == null || (cityInfo.getCityInfo() != null && StringUtil.nonNull("").equals(cityInfo.getCityInfo().getId())))
                ? View.VISIBLE : View.INVISIBLE);

        retryText.setVisibility(View.GONE);

        // Passes false so pendingFirstLoad survives until showResult runs, letting the result of
        // the first load still show its status.
        if (!needsRequest(false)) {
            return;
        }

        if (loadingIcon != null) {
            loadingIcon.setVisibility(View.VISIBLE);
            loadingIcon.setImageResource(ResourceIdsA.resIdA03);
        }
        if (statusText != null) {
            statusText.setVisibility(View.VISIBLE);

            statusText.setTextColor(rootView.getContext().getResources().getColor(ColorResIds.colorTextMuted));
            statusText.setText(rootView.getContext().getResources().getString(ResIds.statusLoading));
        }

        // Runs only after the icon is made visible, so the spin is seen.
        startRotation();

    }

    /**
     * currentIndex is not updated here, so needsRequest and showResult keep using the previous
     * index until selectCity runs. curIndex must be within the list.
     */
    public void updateCityList(int curIndex,List<WeatherCityInfo> cityList) {
        this.cityList = cityList;
        if (cityList != null && cityList.size() != 0) {
            indicator.setCount(cityList.size());
            indicator.setIndicatorSelected(curIndex);
            indicator.setIndicatorSelected(curIndex);
            //更新城市名字
            String name = cityList.get(curIndex).getCityInfo() == null ? null : cityList.get(curIndex).getCityInfo().getName();
            if (!TextUtils.isEmpty(name)) {
                cityNameText.setText(name);
            } else {
                // setText with an int resolves a string resource, giving the default city name
                // when the entry has no name.
                cityNameText.setText(ResIds.cityNameDefault);
            }
        }
        if (indicator != null) {
            // The indicator appears only for two or more cities; one city or an empty list leaves
            // it invisible.
            indicator.setVisibility((cityList != null && cityList.size() >= 2) ? View.VISIBLE : View.INVISIBLE);
        }

        // An empty or null list returns before the location marker is touched, so the marker keeps
        // its previous state.
        if (cityList == null || cityList.size() == 0) return;
        locationIcon.setVisibility(cityList.get(curIndex) == null||(cityList.get(curIndex).getCityInfo()!=null&&
                StringUtil.nonNull("").equals(cityList.get(curIndex).getCityInfo().getId())) ? View.VISIBLE : View.INVISIBLE);
    }

    /** 开始天气图标旋转动画 */
    public final void startRotation() {
        // The animator is built once and reused: a linear 0 to 360 turn of loadingIcon every 800
        // ms, repeating forever.
        if(rotateAnimator == null){
            rotateAnimator = AnimatorUtil.createAnimator(loadingIcon, 0f, 360f);
            rotateAnimator.setInterpolator(new LinearInterpolator()); // 匀速旋转
            rotateAnimator.setDuration(800);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
            rotateAnimator.addUpdateListener(animation -> {
                float angle = (float) animation.getAnimatedValue();
                loadingIcon.setRotation(angle);
            });
        }
        // Skipping start on a running animator avoids snapping the icon back to 0 degrees on
        // repeated loading calls.
        if (rotateAnimator.isRunning()){
            return;
        }
        if(rotateAnimator != null){
            rotateAnimator.start();
        }
    }

    /**
     * The initial state shows the status line with whatever text the layout holds and keeps the
     * loading icon hidden.
     */
    public final void showLoading(){
        loadingIcon.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.VISIBLE);
    }


    /** 加载失败 */
    public void showFailure(){
        // Stops the spin and shows the retry button, the failure icon and red failure text; after
        // 1500 ms the text and icon are removed, but retry stays visible until showResult or
        // showCityInfo hides it.
        cancelRotation();
        retryText.setVisibility(View.VISIBLE);
        if (loadingIcon != null) {
            loadingIcon.setVisibility(View.VISIBLE);
            loadingIcon.setImageResource(ResourceIdsA.resIdA50);
        }
        if (statusText != null) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(rootView.getContext().getResources().getString(ResIds.statusFailed));
            statusText.setTextColor(rootView.getContext().getResources().getColor(ColorResIds.colorError));
            statusText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragment!=null&&fragment.isAdded()&&!fragment.getActivity().isFinishing()&&!fragment.getActivity().isDestroyed()) {
                        if (statusText != null) {
                            statusText.setVisibility(View.GONE);
                        }
                        loadingIcon.setVisibility(View.GONE);
                        // The image is reset to the normal loading icon so the next startRotation
                        // spins that icon and not the failure one.
                        loadingIcon.setImageResource(ResourceIdsA.resIdA03);
                    }
                }
            }, 1500);
        }
    }

    /** 隐藏加载中的按钮 */
    public void showEmptyState() {
        // Resets to a non-loaded state with muted empty text; visibility is not forced on, so the
        // text appears only if the status line is already visible.
        loadState = 0;
        cancelRotation();
        loadingIcon.setImageResource(ResourceIdsA.resIdA03);
        loadingIcon.setVisibility(View.INVISIBLE);
        statusText.setTextColor(rootView.getContext().getResources().getColor(ColorResIds.colorTextMuted));
        statusText.setText(rootView.getContext().getResources().getString(ResIds.statusEmpty));

        if (!needsRequest(false)) {
            statusText.setVisibility(View.GONE);
            return;
        }
        statusText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragment!=null&&fragment.isAdded()&&!fragment.getActivity().isFinishing()&&!fragment.getActivity().isDestroyed()) {
                    if (statusText != null) {
                        statusText.setVisibility(View.GONE);
                    }
                }
            }
        }, 1500);
    }

    /** 是否展示刷新状态；consumeFirstLoad 为 true 时清除首次加载标记 */
    public final boolean needsRequest(boolean consumeFirstLoad) {
        // Returns true when the current city id equals StringUtil.nonNull("") (also when no list
        // is set), true for the first load, and otherwise true only when WeatherCache holds no
        // valid entry. Example: a cached city after its first load gives false.
        String cityId = StringUtil.nonNull("");
        if (cityList != null &&cityList.size()>currentIndex && cityList.get(currentIndex).getCityInfo() != null) {
            cityId = cityList.get(currentIndex).getCityInfo().getId();
        }

        if (cityId.equals(StringUtil.nonNull(""))) {
            return true;
        } else if (pendingFirstLoad) {
            // With false the flag persists, so a caller can ask without using up the first-load
            // pass.
            if (consumeFirstLoad) {
                pendingFirstLoad = false;
            }
            return true;
        } else {
            return !WeatherCache.getInstance().isCacheValid(cityId);
        }
    }

    /**
     * Six views share this listener; the location marker, loading icon and indicator are not made
     * clickable.
     */
    public final void bindClickListeners(){
        cityNameText.setOnClickListener(this);
        statusText.setOnClickListener(this);
        addIcon.setOnClickListener(this);
        tipText.setOnClickListener(this);
        refreshIcon.setOnClickListener(this);
        retryText.setOnClickListener(this);
    }

    public void setCallback(RefreshCallback callback) {
        this.callback = callback;
    }

    /**
     * end() moves the animator to its final value before it stops. The call does nothing before
     * the first startRotation.
     */
    public final void cancelRotation(){
        if(rotateAnimator != null){
            rotateAnimator.end();
        }
    }

}
