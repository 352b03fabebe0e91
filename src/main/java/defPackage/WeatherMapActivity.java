/*
 * Plays an hourly precipitation forecast on a map for one location. Setup reads the cached weather
 * result, city name and coordinates from the WeatherWidgetController singleton, fills the time
 * labels and an info-window overlay, and starts playback. A java.util.Timer ticks every 100 ms off
 * the main thread, moving the shown time on by one hour and the seek bar by 4, and posts each
 * frame as a Message to a Handler that writes it into the views. Tapping the map reverse-geocodes
 * the point, fetches weather for its city and reruns the same UI update there. The play/pause
 * badge starts and cancels the timer, and onDestroy tears the timer and map down.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import app.weather.main.base.BaseActivity;
import app.weather.ui.WeatherWidgetController;
import app.weather.main.resources.MapColors;
import app.weather.main.resources.DrawableIds;
import app.ui.binding.FrameItemBinding;
import app.ui.binding.MapPanelBinding;
import app.weather.main.util.StringUtil;

import app.analytics.logging.StatusBarUtil;

/**
 * 地图播放界面
 */
public final class WeatherMapActivity extends BaseActivity<MapPanelBinding> {
    /**
     * Holder for the static start helper, reached through the Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an explicit intent for this activity; a null context skips the launch without an
         * error.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, WeatherMapActivity.class);
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }

    public static final Companion Companion = new Companion(null);
    public BaiduMap baiduMap;
    public WeatherResultBean weatherResult;
    public FrameItemBinding overlayBinding;
    /**
     * Seek-bar value for the current frame; it starts at 4 and each timer tick adds 4.
     */
    public int progress = 4;
    /**
     * Format used by shiftTime to parse and print label times, and by startTimer to stamp the
     * start moment.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(StringUtil.decode(""), Locale.CHINA);
    /**
     * Formats the current clock time for the first label built in updateWeatherUi.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat(StringUtil.decode(""), Locale.CHINA);
    /**
     * Boxed flag read by onToggleClicked through Boolean.TRUE.equals, so a null value counts as
     * not playing.
     */
    public Boolean isPlaying = Boolean.TRUE;
    /**
     * Replaced by a fresh Timer on every startTimer call and set to null in onDestroy.
     */
    public Timer updateTimer;
    public Bitmap overlayBitmap;
    /**
     * Created during construction, so it runs on that thread's looper; timer frames posted from
     * the background thread are applied to the views there by handleProgressMessage.
     */
    public Handler handler = new Handler(message -> handleProgressMessage(this, message));
    @Override
    public void onDestroy() {
        // Turns off the location layer before MapView.onDestroy tears the map down.
        super.onDestroy();
        BaiduMap baiduMap = this.baiduMap;
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        this.binding.mapView.onDestroy();
        // Cancelling the timer stops further ticks from posting frames after the views are gone.
        if (this.updateTimer != null) {
            Timer timer = this.updateTimer;
            if (timer != null) {
                timer.cancel();
            }
        }
        this.updateTimer = null;
        // Recycles the bitmap's pixel memory and drops the reference.
        if (this.overlayBitmap != null) {
            Bitmap bitmap = this.overlayBitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        this.overlayBitmap = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView needs the activity's pause and resume forwarded to manage its rendering.
        this.binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.binding.mapView.onResume();
    }

    /**
     * Sets the flag and icon, then startTimer, which cancels any earlier timer first, so repeated
     * calls never leave two timers ticking.
     */
    public final void play() {
        this.isPlaying = Boolean.TRUE;
        this.binding.badge.setImageResource(DrawableIds.playIcon);
        startTimer();
    }

    @Override
    public MapPanelBinding createBinding(LayoutInflater layoutInflater) {
        MapPanelBinding mapPanelBinding = MapPanelBinding.inflate(layoutInflater);

        return mapPanelBinding;
    }

    @Override
    public void onBindingCreated(MapPanelBinding mapPanelBinding, Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarAlpha(this, getResources().getColor(MapColors.daytimeLabel));
        StatusBarUtil.setFullScreen(this);
        setupMap();
        mapPanelBinding.badge.setOnClickListener((view) -> onToggleClicked(this, view));
        mapPanelBinding.image.setOnClickListener((view) -> onCloseClicked(this, view));
    }

    /**
     * Configures the map, builds the overlay view, then shows the stored location's weather if
     * coordinates are cached.
     */
    public final void setupMap() {
        this.binding.mapView.showZoomControls(false);
        this.binding.mapView.showScaleControl(false);
        this.baiduMap = this.binding.mapView.getMap();
        BaiduMap baiduMap = this.baiduMap;
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(true);
        }
        // Inflated without a parent because it becomes the InfoWindow's content;
        // handleProgressMessage and updateWeatherUi both write into it.
        overlayBinding = FrameItemBinding.inflate(getLayoutInflater(), null, false);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) overlayBinding.container.getLayoutParams();
        boolean noCoords = false;
        // Converts 230 x 134 dp to pixels for the current screen density.
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230, getResources().getDisplayMetrics());
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 134, getResources().getDisplayMetrics());
        overlayBinding.container.setLayoutParams(layoutParams);

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(DrawableIds.markerIcon);
        // FOLLOWING mode keeps the camera on the location data set in updateWeatherUi; direction
        // display is off, the marker icon is custom and both accuracy-circle colours are 0.
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING,
                false,
                bitmapDescriptor,
                0,
                0
        );
        BaiduMap baiduMap1 = this.baiduMap;
        if (baiduMap1 != null) {
            baiduMap1.setMyLocationConfiguration(myLocationConfiguration);
        }

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(14.0F);
        BaiduMap baiduMap2 = this.baiduMap;
        if (baiduMap2 != null) {
            baiduMap2.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }

        this.weatherResult = WeatherWidgetController.Companion.getInstance().getWeatherResult();
        String cityName = WeatherWidgetController.Companion.getInstance().getCityName();
        // Entry 0 is parsed as latitude and entry 1 as longitude; an empty list skips the first UI
        // update, so no playback starts until the user taps the map.
        List<String> locationCoords = WeatherWidgetController.Companion.getInstance().getLocationCoords();
        if (locationCoords.isEmpty()) {
            noCoords = true;
        }
        if (!noCoords) {
            updateWeatherUi(cityName, new LatLng(Double.parseDouble(locationCoords.get(0)), Double.parseDouble(locationCoords.get(1))));
        }
        BaiduMap baiduMap3 = this.baiduMap;
        if (baiduMap3 != null) {
            baiduMap3.setOnMapClickListener(mapClickListener);
        }
    }

    /**
     * Cancels without clearing the reference; a cancelled Timer cannot be scheduled again, which
     * is why startTimer builds a new one.
     */
    public final void stopTimer() {
        Timer timer = updateTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Sets the flag and swaps the badge icon before stopping the ticks.
     */
    public final void pause() {
        isPlaying = Boolean.FALSE;
        this.binding.badge.setImageResource(DrawableIds.pauseIcon);
        stopTimer();
    }

    @SuppressLint("SimpleDateFormat")
    public final String shiftTime(String timeStr, int hoursToShift) {
        Date date = null;
        try {
            // String.valueOf turns a null argument into the text null, which fails to parse and
            // returns an empty string.
            date = dateTimeFormat.parse(String.valueOf(timeStr));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hoursToShift);
        Date newDate = calendar.getTime();
        return dateTimeFormat.format(newDate);
    }

    public final void startTimer() {
        stopTimer();
        // Captured once per start; each time the seek bar wraps, the label snaps back to this
        // moment.
        String now = dateTimeFormat.format(new Date());
        // Mutable holder because the anonymous TimerTask can only capture effectively final
        // locals; it indexes the hourly forecast list.
        Ref.IntRef counter = new Ref.IntRef();

        updateTimer = new Timer();
        Timer timer = updateTimer;
        if (timer != null) {
            // Every tick advances the shown time by one hour and the progress by 4; at 100 it restarts from now
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The next time is derived from whatever the label shows now, so frames chain
                    // hour by hour.
                    String time = shiftTime(binding.addressText.getText().toString(), 1);

                    List<Hour24WthBean> hour24_wth = null;
                    WeatherBean weather = weatherResult == null ? null : weatherResult.getWeather();
                    List<Hour24WthBean> hourList;
                    // Wraps the index once it reaches the list size; with 24 hourly entries, after
                    // index 23 the counter is 24 and resets to 0 before the read.
                    Integer hourCount = weather != null && (hourList = weather.getHour24_wth()) != null ? Integer.valueOf(hourList.size()) : null;
                    if (hourCount != null && counter.element >= hourCount){
                        counter.element = 0;
                    }
                    WeatherBean weather1 = weatherResult == null ? null : weatherResult.getWeather();
                    if (weather1 != null) {
                        hour24_wth = weather1.getHour24_wth();
                    }
                    Hour24WthBean hour24WthBean = null;
                    if (hour24_wth != null) {
                        hour24WthBean = hour24_wth.get(counter.element);
                    }

                    Float prec = hour24WthBean == null ? null : hour24WthBean.getPrec();
                    // Advanced after the read, so the next tick reads the following hour.
                    counter.element = counter.element + 1;

                    // Based on the seek bar's current value rather than the field: 4, 8, and so on
                    // up to 96, then 100 resets to 4 with the counter at 0 and the time back to
                    // now.
                    progress = binding.controls.getProgress() + 4;
                    if (progress == 100){
                        progress = 4;
                        counter.element = 0;
                        time = now;
                    }

                    // Message.obtain takes a pooled message; its bundle carries the time label,
                    // the progress value and the precipitation text for the handler to apply.
                    Message message = Message.obtain();
                    message.getData().putString(StringUtil.decode(""), time);
                    message.getData().putInt(StringUtil.decode(""), progress);
                    message.getData().putString(StringUtil.decode(""), StringUtil.decode("") + prec + StringUtil.decode(""));
                    getHandler().sendMessage(message);
                }
            }, 0L, 100L);
        }
    }

    /**
     * Copies one frame's bundle into the seek bar, the address label and the overlay texts;
     * returning false reports the message as not handled, so the Handler's own handleMessage also
     * gets it.
     */
    public static final boolean handleProgressMessage(WeatherMapActivity instance, Message message) {
        instance.binding.controls.setProgress(message.getData().getInt(StringUtil.decode("")));
        instance.binding.addressText.setText(message.getData().getString(StringUtil.decode("")));

        instance.overlayBinding.subtitle.setText(message.getData().getString(StringUtil.decode("")));
        instance.overlayBinding.caption.setText(message.getData().getString(StringUtil.decode("")));
        return false;
    }

    /**
     * Example: 40 dp at a density of 2.0 gives 80 px.
     */
    public final float dpToPx(float f) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, getResources().getDisplayMetrics());
    }

    /**
     * Resets playback for a place: builds the start label from the current time and the first
     * hourly entry, fills the labels and overlay, restarts the timer and pins the overlay and
     * location marker at the given point.
     */
    public final void updateWeatherUi(String placeName, LatLng locationData) {
        Hour24WthBean firstHour = null;
        WeatherBean weather = weatherResult == null ? null : weatherResult.getWeather();
        List<Hour24WthBean> hour24_wth = weather == null ? null : weather.getHour24_wth();
        if (hour24_wth != null) {
            firstHour = hour24_wth.get(0);
        }
        Integer hour = firstHour != null ? firstHour.getHour() : null;
        String now = timeFormat.format(new Date());

        String text = now + " " + hour + StringUtil.decode("");

        List<Hour24WthBean> hour24_wth2;
        WeatherBean weather2 = weatherResult == null ? null : weatherResult.getWeather();
        if (weather2 != null) hour24_wth2 = weather2.getHour24_wth(); else hour24_wth2 = null;
        // Only the first hourly entry feeds the initial precipitation caption; later entries come
        // from the timer.
        Hour24WthBean hour24WthBean = hour24_wth2 != null ? hour24_wth2.get(0) : null;
        Float prec = hour24WthBean != null ? hour24WthBean.getPrec() : null;

        this.binding.addressText.setText(text);
        this.binding.distanceText.setText(text);
        // The title shows the start label moved 24 hours on by shiftTime.
        this.binding.titleText.setText(shiftTime(text, 24));

        this.binding.controls.setProgress(4);

        overlayBinding.title.setText(placeName);

        overlayBinding.subtitle.setText(text);
        overlayBinding.caption.setText(StringUtil.decode("") + prec + StringUtil.decode(""));
        // Restarting the timer here gives each new place a fresh counter and start moment.
        play();

        if (locationData != null) {
            // The overlay is anchored at the point and offset 40 dp vertically in pixels so it
            // clears the marker.
            InfoWindow infoWindow = new InfoWindow(overlayBinding.getRoot(), locationData, -((int) dpToPx(40.0F)));

            BaiduMap baiduMap = this.baiduMap;
            if (baiduMap != null) {
                baiduMap.showInfoWindow(infoWindow);
            }
            // Feeding this point as location data moves the location marker, and FOLLOWING mode
            // recentres the camera on it.
            MyLocationData locationData2 = new MyLocationData.Builder().latitude(locationData.latitude).longitude(locationData.longitude).build();

            BaiduMap baiduMap2 = this.baiduMap;
            if (baiduMap2 != null) {
                baiduMap2.setMyLocationData(locationData2);
            }
        }
    }

    public final BaiduMap.OnMapClickListener mapClickListener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapPoiClick(MapPoi mapPoi) {
            // POI taps are ignored
        }

        @Override
        public void onMapClick(LatLng latLng) {
            // A new GeoCoder per tap; the reverse-geocode result arrives later through the
            // listener.
            GeoCoder geoCoder = GeoCoder.newInstance();

            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                    // Only reverse geocoding is requested
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    // A null or failed result shows a toast and leaves the current weather and
                    // playback untouched.
                    if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                        Toast.makeText(WeatherMapActivity.this, StringUtil.decode(""), Toast.LENGTH_LONG).show();
                        return;
                    }
                    ReverseGeoCodeResult.AddressComponent addressDetail = reverseGeoCodeResult.getAddressDetail();
                    String str = addressDetail == null ? null : addressDetail.city;
                    if (str != null) {
                        // Weather is requested for the geocoded location, its adcode and city; on
                        // success the result replaces weatherResult and the UI is rebuilt at the
                        // tapped point, and on failure a toast is shown.
                        WeatherWidgetController.Companion.getInstance().fetchWeather(reverseGeoCodeResult.getLocation().longitude,
                                reverseGeoCodeResult.getLocation().latitude, reverseGeoCodeResult.getAdcode(), str, false,
                                new Function1<WeatherResultBean, Unit>() {
                                    @Override
                                    public Unit invoke(WeatherResultBean weatherResultBean) {
                                        // Stored before showAddress because updateWeatherUi and
                                        // the next timer ticks read weatherResult.
                                        weatherResult = weatherResultBean;
                                        showAddress(WeatherMapActivity.this, reverseGeoCodeResult.getAddress(), latLng);
                                        return Unit.INSTANCE;
                                    }
                                },
                                new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        Toast.makeText(WeatherMapActivity.this, StringUtil.decode(""), Toast.LENGTH_LONG).show();
                                        return Unit.INSTANCE;
                                    }
                                });
                    } else {
                        // A result with no city name cannot be used for the fetch, so only a toast
                        // is shown.
                        Toast.makeText(WeatherMapActivity.this, StringUtil.decode(""), Toast.LENGTH_LONG).show();
                    }


                }
            });

            // Starts the request; nothing happens on the map until the listener fires.
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        }
    };

    /**
     * finish leads to onDestroy, which cancels the timer and releases the map.
     */
    public static final void onCloseClicked(WeatherMapActivity weatherMapActivity, View view) {
        weatherMapActivity.finish();
    }

    /**
     * Chooses pause or play from the current flag, so each tap flips playback state and badge
     * icon.
     */
    public static final void onToggleClicked(WeatherMapActivity weatherMapActivity, View view) {
        if (Boolean.TRUE.equals(weatherMapActivity.isPlaying)) {
            weatherMapActivity.pause();
        } else {
            weatherMapActivity.play();
        }
    }

    /**
     * Used by the timer task to post frames back to the handler's thread.
     */
    public final Handler getHandler() {
        return handler;
    }

    /**
     * Static accessors that take the activity as an explicit argument and read or write its fields
     * directly.
     */
    public static final int getProgress2(WeatherMapActivity instance) {
        return instance.progress;
    }

    public static final void setProgress2(WeatherMapActivity instance, int value) {
        instance.progress = value;
    }

    public static final WeatherResultBean getWeatherResult(WeatherMapActivity instance) {
        return instance.weatherResult;
    }

    public static final void setWeatherResult(WeatherMapActivity instance, WeatherResultBean value) {
        instance.weatherResult = value;
    }

    public static final ViewBinding getBinding(WeatherMapActivity instance) {
        return instance.binding;
    }

    /**
     * Called from the fetch success callback to rebuild the UI for the tapped point.
     */
    public static final void showAddress(WeatherMapActivity instance, String placeName, LatLng locationData) {
        instance.updateWeatherUi(placeName, locationData);
    }
}
