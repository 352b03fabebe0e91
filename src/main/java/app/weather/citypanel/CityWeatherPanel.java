/*
 * Drives a city header panel inside a passed-in view group: the selected city's name, a page
 * indicator, a check icon, and a short-lived status line with a spinning loading icon. The
 * constructor finds the child views, shows the status text and registers itself as their click
 * listener, so the layout must contain every id it looks up. Callers push the list with setCities
 * and move the selection with selectCity. They report load progress through showCity (starts the
 * spinner), showWeatherTips, showEmptyState and showFailure, which stop it. shouldRefresh, shared
 * by these, decides whether status text appears and clears firstTime on its first active call.
 */
package app.weather.citypanel;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import defPackage.CityListActivity;
import defPackage.IndicatorView;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;

import app.core.module.weather.StringResIds;
import app.weather.home.ColorResIds;
import app.core.module.weather.ViewResIds;
import app.core.module.weather.DrawableResIds;
import app.analytics.logging.AnimatorUtil;
import app.analytics.logging.EventLogger;
import app.weather.cache.WeatherCache;
import app.init.weather.util.StringDecoder;
import app.core.module.feature.card.WeatherCityCard;

public class CityWeatherPanel implements View.OnClickListener {
   public TextView cityNameText;
   public TextView statusText;
   public ViewGroup root;
   public ImageView checkIcon;
   public ImageView loadingIcon;
   public IndicatorView indicator;
   public ImageView addButton;
   public TextView actionText;
   public ImageView refreshButton;
   public TextView cancelButton;
   /**
    * Index into cities of the selected city, set only by selectCity; readers check it against the
    * list size before using it.
    */
   public int currentIndex = 0;
   /**
    * Set to 1 by showWeatherTips and 0 by showEmptyState, then sent as a string with the click
    * error events.
    */
   public int statusCode = 0;
   /**
    * Stays true until shouldRefresh(true) runs for a non-default city; while true, status tips
    * show without a cache check.
    */
   public boolean firstTime = true;
   public List<WeatherCityInfo> cities;
   public Fragment fragment;
   /**
    * Built lazily by startSpinner and reused afterwards, so its listeners are added once.
    */
   public ValueAnimator spinAnimator;
   public CityWeatherPanel.Callback callback;

   /**
    * initViews must run first: showStatus and bindClicks dereference the views it assigns, and a
    * missing id leaves a null field that throws here.
    */
   public CityWeatherPanel(Fragment fragment, ViewGroup parent) {
      this.root = parent;
      this.fragment = fragment;
      this.initViews();
      this.showStatus();
      this.bindClicks();
   }

   @Override
   public void onClick(View v) {
      // Name and add-button clicks load a card and log an error event before the launch below; a
      // status-text click skips both and only opens the city list.
      int id = v.getId();
      if (id == ViewResIds.cityName || id == ViewResIds.addButton || id == ViewResIds.statusText) {
         if (id == ViewResIds.cityName) {
            WeatherCityCard fullCard=new WeatherCityCard();
            fullCard.setCityName(StringDecoder.decode(""));
            fullCard.setCityCode(StringDecoder.decode(""));
            fullCard.getView().load();
          EventLogger.logFullError(StringDecoder.decode(""), null, null,this.cityNameText.getText()
                   .toString(), null, String.valueOf(this.statusCode));
         } else if (id == ViewResIds.addButton) {
            WeatherCityCard fullCard=new WeatherCityCard();
            fullCard.setCityName(StringDecoder.decode(""));
            fullCard.setCityCode(StringDecoder.decode(""));
            fullCard.getView().load();
            EventLogger.logFullError(StringDecoder.decode(""), null, null,this.cityNameText.getText()
                    .toString(), null, String.valueOf(this.statusCode));
         }

         Intent intent = new Intent(this.root.getContext(), CityListActivity.class);
         this.root.getContext().startActivity(intent);
      } else if (id == ViewResIds.cancelButton) {
         // The callback is optional; without setCallback a cancel click does nothing.
         if (this.callback != null) {
            this.callback.openPicker();
         }
      } else if (id == ViewResIds.actionText || id == ViewResIds.refreshButton) {
          // These two views only log an event; no reload is started from here.
          EventLogger.logSimpleEvent(StringDecoder.decode(""));
      }

   }

   public final void initViews() {
      this.cityNameText = this.root.findViewById(ViewResIds.cityName);
      this.statusText = this.root.findViewById(ViewResIds.statusText);
      this.checkIcon = this.root.findViewById(ViewResIds.checkIcon);
      this.loadingIcon = this.root.findViewById(ViewResIds.loadingIcon);
      this.indicator = this.root.findViewById(ViewResIds.indicator);
      this.addButton = this.root.findViewById(ViewResIds.addButton);
      this.actionText = this.root.findViewById(ViewResIds.actionText);
      this.refreshButton = this.root.findViewById(ViewResIds.refreshButton);
      this.cancelButton = this.root.findViewById(ViewResIds.cancelButton);
   }

   public void showWeatherTips(WeatherResultBean weatherResult, int messageWhat) {
      // Marks success and stops the spinner before deciding which tip to show.
      this.statusCode = 1;
      this.stopSpinner();
      String tip = this.root.getContext().getResources().getString(StringResIds.loadingText);
      if (weatherResult != null) {
         long serverTime = weatherResult.getServer_time();
         // server time is in seconds
         long currentTime = System.currentTimeMillis() / 1000L;
         // More than 600 seconds between server time and device time picks the stale text.
         // Example: server 1000, now 1700 gives 700, stale; now 1500 gives 500, loading text kept.
         // A null result always keeps the loading text.
         if (currentTime - serverTime > 600L) {
            tip = this.root.getContext().getResources().getString(StringResIds.staleText);
         }
      }

      // Hides the icon and resets it to the search drawable, undoing the place icon showFailure
      // may have set.
      if (this.loadingIcon != null) {
         this.loadingIcon.setVisibility(View.INVISIBLE);
         this.loadingIcon.setImageResource(DrawableResIds.search);
      }

      String cityId = StringDecoder.decode("");
      // The id falls back to the decoded default when the list is missing, the index is out of
      // range or the city info is null.
      if (this.cities != null && this.cities.size() > this.currentIndex && this.cities.get(this.currentIndex).getCityInfo() != null) {
         cityId = this.cities.get(this.currentIndex).getCityInfo().getId();
      }

      this.cancelButton.setVisibility(View.GONE);
      // For message 2 on a non-default city after the first load, it returns without touching the
      // status text, so only the cancel button changes.
      if (messageWhat == 2 && !StringDecoder.decode("").equals(cityId) && !this.firstTime) {
         return;
      }

      // This is the active call, so for a non-default city it clears firstTime; later tips for
      // that city show only while its cache is invalid.
      if (!this.shouldRefresh(true)) {
         this.statusText.setVisibility(View.GONE);
         return;
      }

      if (this.statusText != null) {
         this.statusText.setText(tip);
         this.statusText.setVisibility(View.VISIBLE);
         // Hides the tip after 1500 ms only if the fragment is still added and its activity is
         // alive; otherwise the runnable does nothing.
         this.statusText.postDelayed(new Runnable() {
            @Override
            public void run() {
               if (CityWeatherPanel.this.fragment != null && CityWeatherPanel.this.fragment.isAdded() && !CityWeatherPanel.this.fragment.getActivity().isFinishing() && !CityWeatherPanel.this.fragment.getActivity().isDestroyed()) {
                  CityWeatherPanel.this.statusText.setVisibility(View.GONE);
               }

            }
         }, 1500L);
      }

   }

   /**
    * currentIndex is not updated here, and with a non-empty list the index must be in range or get
    * throws.
    */
   public void setCities(int index, List<WeatherCityInfo> cityList) {
      this.cities = cityList;
      if (cityList != null && cityList.size() != 0) {
         this.indicator.setCount(cityList.size());
         this.indicator.setIndicatorSelected(index);
         this.indicator.setIndicatorSelected(index);
         WeatherCityInfo city = this.cities.get(index);
          String cityName = city.getCityInfo() == null ? null : city.getCityInfo().getName();
         if (!TextUtils.isEmpty(cityName)) {
            this.cityNameText.setText(cityName);
         } else {
            // The int overload looks up the resource string.
            this.cityNameText.setText(StringResIds.noNameText);
         }
      }

      if (this.indicator != null) {
         // The indicator shows only for two or more cities. Example: one city gives INVISIBLE,
         // which keeps its layout space.
         this.indicator.setVisibility(cityList != null && cityList.size() >= 2 ? View.VISIBLE : View.INVISIBLE);
      }

      // A null or empty list returns here, leaving the check icon as it was.
      if (cityList == null || cityList.size() == 0) return;
      // The check shows when the city info is present and its id equals the decoded default id,
      // and also when the list element itself is null.
      if (cityList.get(index) != null && (cityList.get(index).getCityInfo() == null || !StringDecoder.decode("").equals(cityList.get(index).getCityInfo().getId()))) {
         this.checkIcon.setVisibility(View.INVISIBLE);
      } else {
         this.checkIcon.setVisibility(View.VISIBLE);
      }

   }

   public final void startSpinner() {
      if (this.spinAnimator == null) {
         // Rotation runs from 0 to 360 degrees, linear, 800 ms per turn, repeating without end;
         // the listener writes each value into the icon's rotation.
         this.spinAnimator = AnimatorUtil.createAnimator(this.loadingIcon,0f,360f);
         this.spinAnimator.setInterpolator(new LinearInterpolator());
         this.spinAnimator.setDuration(800L);
         this.spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
         this.spinAnimator.setRepeatMode(ValueAnimator.RESTART);
         this.spinAnimator.addUpdateListener((anim) -> {
            float val = (Float)anim.getAnimatedValue();
            this.loadingIcon.setRotation(val);
         });
      }

      // A call while the spinner is running does not restart it.
      if (!this.spinAnimator.isRunning()) {
         if (this.spinAnimator != null) {
            this.spinAnimator.start();
         }
      }
   }

   public void selectCity(int position) {
      this.currentIndex = position;
      // There is no bounds or null check: the position must be valid and the city info non-null,
      // or this throws.
      WeatherCityInfo cityInfo = this.cities.get(position);
      this.checkIcon.setVisibility(StringDecoder.decode("").equals(cityInfo.getCityInfo().getId()) ? View.VISIBLE : View.INVISIBLE);
      String name = cityInfo.getCityInfo().getName();
      this.indicator.setIndicatorSelected(position);
      // A name equal to the default city label is shown as the decoded fallback text instead.
      if (TextUtils.isEmpty(name) || TextUtils.equals(this.root.getContext().getResources().getString(StringResIds.defaultCityName), name)) {
         name = StringDecoder.decode("");
         this.cityNameText.setText(name);
      } else {
         this.cityNameText.setText(name);
      }

   }

   public void showCity(WeatherCityInfo mCityBean) {
      if (mCityBean !=null && mCityBean.getCityInfo() != null) {
         String name = mCityBean.getCityInfo().getName();
         if (!TextUtils.isEmpty(name) && !TextUtils.equals(this.root.getContext().getResources().getString(StringResIds.defaultCityName), name)) {
            this.cityNameText.setText(name);
         } else {
            this.cityNameText.setText(StringDecoder.decode(""));
         }
      }

      // A null bean falls to the else branch and shows the check icon.
      if (mCityBean != null && (mCityBean.getCityInfo() == null || !StringDecoder.decode("").equals(mCityBean.getCityInfo().getId()))) {
         this.checkIcon.setVisibility(View.INVISIBLE);
      } else {
         this.checkIcon.setVisibility(View.VISIBLE);
      }

      this.cancelButton.setVisibility(View.GONE);
      // This is the passive call, so firstTime survives for the following showWeatherTips on the
      // first load.
      if (this.shouldRefresh(false)) {
         if (this.loadingIcon != null) {
            this.loadingIcon.setVisibility(View.VISIBLE);
            this.loadingIcon.setImageResource(DrawableResIds.search);
         }

         if (this.statusText != null) {
            this.statusText.setVisibility(View.VISIBLE);
            this.statusText.setTextColor(this.root.getContext().getResources().getColor(ColorResIds.textColorNormal));
            this.statusText.setText(this.root.getContext().getResources().getString(StringResIds.selectText));
         }

         // The spinner keeps turning until showWeatherTips, showEmptyState or showFailure calls
         // stopSpinner.
         this.startSpinner();
      }
   }

   /**
    * The starting state the constructor sets: status visible, loading icon hidden but still taking
    * space.
    */
   public final void showStatus() {
      this.loadingIcon.setVisibility(View.INVISIBLE);
      this.statusText.setVisibility(View.VISIBLE);
   }

   /**
    * Marks the empty result, stops the spinner and resets the icon. The empty text hides at once
    * when shouldRefresh says no, otherwise after 1500 ms.
    */
   public void showEmptyState() {
      this.statusCode = 0;
      this.stopSpinner();
      this.loadingIcon.setImageResource(DrawableResIds.search);
      this.loadingIcon.setVisibility(View.INVISIBLE);
      this.statusText.setTextColor(this.root.getContext().getResources().getColor(ColorResIds.textColorNormal));
      this.statusText.setText(this.root.getContext().getResources().getString(StringResIds.emptyText));
      // Passive call, so firstTime is not cleared by an empty result.
      if (!this.shouldRefresh(false)) {
         this.statusText.setVisibility(View.GONE);
      } else {
         this.statusText.postDelayed(new Runnable() {
            @Override
            public void run() {
               if (CityWeatherPanel.this.fragment != null && CityWeatherPanel.this.fragment.isAdded() && !CityWeatherPanel.this.fragment.getActivity().isFinishing() && !CityWeatherPanel.this.fragment.getActivity().isDestroyed() && CityWeatherPanel.this.statusText != null) {
                  CityWeatherPanel.this.statusText.setVisibility(View.GONE);
               }

            }
         }, 1500L);
      }
   }

   // Status tips always show for the decoded default id; other cities only on the first load or while not cached.
   public final boolean shouldRefresh(boolean active) {
      String cityId = StringDecoder.decode("");
      if (this.cities != null && this.cities.size() > this.currentIndex && this.cities.get(this.currentIndex).getCityInfo() != null) {
         cityId = this.cities.get(this.currentIndex).getCityInfo().getId();
      }

      if (cityId.equals(StringDecoder.decode(""))) {
         return true;
      } else {
         // Example: showCity calls with false and gets true, flag kept; showWeatherTips calls with
         // true and gets true, flag cleared; the next showCity falls through to the cache check.
         if (this.firstTime) {
            if (active) {
               this.firstTime = false;
            }

            return true;
         } else {
            // Status shows only when the shared weather cache holds no valid entry for this city
            // id.
            return !WeatherCache.getInstance().isCacheValid(cityId);
         }
      }
   }

   /**
    * All six views route to onClick, which branches on the view id.
    */
   public final void bindClicks() {
      this.cityNameText.setOnClickListener(this);
      this.statusText.setOnClickListener(this);
      this.addButton.setOnClickListener(this);
      this.actionText.setOnClickListener(this);
      this.refreshButton.setOnClickListener(this);
      this.cancelButton.setOnClickListener(this);
   }

   public void setCallback(CityWeatherPanel.Callback cb) {
      this.callback = cb;
   }

   /**
    * end() jumps the animation to its final value and stops it; before startSpinner has run this
    * does nothing.
    */
   public final void stopSpinner() {
      if (this.spinAnimator != null) {
         this.spinAnimator.end();
      }

   }

   /**
    * Shows the place icon and retry text in warning colour without asking shouldRefresh and leaves
    * statusCode unchanged. After 1500 ms it hides both and resets the icon to search.
    */
   public void showFailure() {
      this.stopSpinner();
      if (this.loadingIcon != null) {
         this.loadingIcon.setVisibility(View.VISIBLE);
         this.loadingIcon.setImageResource(DrawableResIds.place);
      }

      if (this.statusText != null) {
         this.statusText.setVisibility(View.VISIBLE);
         this.statusText.setText(this.root.getContext().getResources().getString(StringResIds.retryText));
         this.statusText.setTextColor(this.root.getContext().getResources().getColor(ColorResIds.colorWarning));
         this.statusText.postDelayed(new Runnable() {
            @Override
            public void run() {
               if (CityWeatherPanel.this.fragment != null && CityWeatherPanel.this.fragment.isAdded() && !CityWeatherPanel.this.fragment.getActivity().isFinishing() && !CityWeatherPanel.this.fragment.getActivity().isDestroyed()) {
                  if (CityWeatherPanel.this.statusText != null) {
                     CityWeatherPanel.this.statusText.setVisibility(View.GONE);
                  }

                  CityWeatherPanel.this.loadingIcon.setVisibility(View.GONE);
                  CityWeatherPanel.this.loadingIcon.setImageResource(DrawableResIds.search);
               }

            }
         }, 1500L);
      }

   }

   /**
    * Set through setCallback; openPicker is invoked only when the cancel button is clicked.
    */
   public interface Callback {
      void openPicker();
   }
}
