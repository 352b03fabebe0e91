/*
 * Keeps one shared Baidu LocationClient that asks for a fix only when no coordinates are stored,
 * when the cached weather data has expired, or when forced, and saves each good fix to
 * preferences. requestLocation either restarts the client with LocationCallback attached, or
 * queues a delayed Handler message (what = 0) for when the cache expires. handleMessage turns that
 * message back into a forced request, so every scheduled path loops through requestLocation.
 * LocationCallback stores and publishes results that carry an address and then waits ten minutes;
 * other results use up retryCount through decrementRetry, which retries at once until the count
 * reaches zero. The client, listener, retryCount, startTime and lastInfo are static and shared,
 * and static EventLogger flags make the statistics reports fire once.
 */
package app.citycache;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import app.init.weather.util.StringDecoder;
import app.bus.SubscriptionManager;
import app.analytics.logging.EventLogger;
import app.analytics.logging.IdGenerator;
import app.analytics.logging.PrefsHelper;
import app.analytics.logging.WeatherFileCache;
import app.probe.PingReporter;
import app.permission.util.PermissionUtils;
import App.base.common.AppContextHolder;
import defPackage.SearchActivity;

import java.util.List;

/**
 * Implements Handler.Callback so that delayed what = 0 messages sent by the schedule methods come
 * back into handleMessage on the handler's looper.
 */
public class LocationService implements Handler.Callback {
    public static final String tag = StringDecoder.decode("");
    /**
     * Constant FALSE, so every debug logging block below is skipped; the Boolean.TRUE.equals
     * checks read it without unboxing.
     */
    public static final Boolean debugEnabled = Boolean.FALSE;
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully constructed
     * instance.
     */
    public static volatile LocationService instance;
    /**
     * Set by initHandler; while it is null, every schedule and cancel method does nothing, so no
     * automatic refresh happens.
     */
    public Handler handler = null;

    /**
     * Static and created at most once by initClient, so it outlives any single LocationService
     * instance.
     */
    public static LocationClient client = null;
    public static LocationCallback locationListener;
    /**
     * Count of failed callbacks left before decrementRetry gives up; it is reset to 5 when the
     * client starts and after each good fix.
     */
    public static int retryCount = 5;
    /**
     * Time in milliseconds when the client last started; zero means no elapsed-time measurement is
     * pending for reportLocationStats.
     */
    public static long startTime = 0L;
    public boolean addressResolved;
    /**
     * Latest fix, or the values loaded from preferences; it stays null until one of these happens,
     * and getLocationInfo fills it on first use.
     */
    public static LocationInfo lastInfo = null;
    public LocationManager locationManager;
    /**
     * When true, getLocationInfo returns cachedInfo in place of lastInfo; the value comes from
     * preferences in loadCachedInfo.
     */
    public boolean useCachedInfo = false;
    /**
     * Only its longitude and latitude are read from and written to preferences.
     */
    public LocationInfo cachedInfo = new LocationInfo();

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two threads from each building one.
     */
    public static LocationService getInstance() {
        if (instance == null) {
            synchronized (LocationService.class) {
                if (instance == null)
                    instance = new LocationService();
            }
        }
        return instance;
    }

    // Static accessors used by LocationCallback
    public static void stopInstance(LocationService service) {
        service.stopClient();
    }

    public static void updateLocationInfo(LocationService service, LocationInfo info) {
        service.setLocationInfo(info);
    }

    public static void notifyFirstFix(LocationService service, String eventCode, BDLocation location, int code) {
        service.handleFirstFix(eventCode, location, code);
    }

    public static void notifyLocationStats(LocationService service, String eventCode, BDLocation location, int code) {
        service.reportLocationStats(eventCode, location, code);
    }

    public static void scheduleRefresh(LocationService service) {
        service.scheduleLongRefresh();
    }

    public static boolean setAddressResolved(LocationService service, boolean resolved) {
        service.addressResolved = resolved;
        return resolved;
    }

    public static void dumpLocation(LocationService service, BDLocation location) {
        service.logLocation(location);
    }

    public static Boolean isDebug() {
        return debugEnabled;
    }

    public static void retryTick(LocationService service) {
        service.decrementRetry();
    }

    /**
     * Writes the shared static budget and returns the value written.
     */
    public static int setRetryCount(int count) {
        retryCount = count;
        return count;
    }

    /**
     * Order matters: the handler must exist before any scheduling, and the client before
     * requestLocation. A Throwable in any step skips the remaining steps, leaving fields such as
     * locationManager null.
     */
    public LocationService() {
        try {
            initHandler();
            initClient();
            checkProviders();
        } catch (Throwable e) {
            if (Boolean.TRUE.equals(debugEnabled)) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            }
        }

    }

    /**
     * Looks up LocationManager under a service name from StringDecoder and checks its provider
     * list for either of two names; the locationManager field is the only lasting effect.
     */
    public void checkProviders() {
        locationManager = (LocationManager) AppContextHolder.getContext().getSystemService(StringDecoder.decode(""));
        List<String> providers = locationManager.getAllProviders();
        if (providers.contains(StringDecoder.decode("")) || providers.contains(StringDecoder.decode(""))) {
            StringDecoder.decode("");
        } else {
            if (debugEnabled) {
                Log.i(tag, StringDecoder.decode(""));
            }
        }

    }

    /**
     * Prefers the calling thread's looper so that handleMessage runs on that thread, and falls
     * back to the main looper otherwise.
     */
    public final void initHandler() {
        Looper current = Looper.myLooper();
        if (current != null) {
            handler = new Handler(current, this);
        } else {
            Looper main = Looper.getMainLooper();
            if (main != null) {
                handler = new Handler(main, this);
            } else {
                handler = null;
            }
        }
    }

    /**
     * Idempotent: it builds the client and listener only when they are null. If construction
     * throws, client stays null and requestLocation never starts it.
     */
    public final void initClient() {
        if (client == null) {
            try {
                client = new LocationClient(AppContextHolder.getContext());
                client.setLocOption(buildClientOption());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (locationListener == null)
            locationListener = new LocationCallback();
    }

    /**
     * High-accuracy mode plus setIsNeedAddress(true) makes results carry an address;
     * LocationCallback treats a fix with an empty address as a failure.
     */
    public final LocationClientOption buildClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        LocationClientOption.LocationMode tempMode = option.getLocationMode();
        if (Boolean.TRUE.equals(debugEnabled)) {
            Log.e(tag, StringDecoder.decode("") + tempMode.name() + StringDecoder.decode("") + tempMode.toString());
        }
        option.setCoorType(StringDecoder.decode(""));
        option.setIsNeedAddress(true);
        option.setOpenAutoNotifyMode();
        return option;
    }

    /**
     * Synchronized so that replacing the static lastInfo and writing it to preferences happen as
     * one step with respect to other synchronized calls.
     */
    public final synchronized void setLocationInfo(LocationInfo info) {
        lastInfo = info;
        saveLocationInfo();
    }

    /**
     * Loads from preferences only on first access. useCachedInfo, itself loaded there, decides
     * which of the two objects callers receive.
     */
    public LocationInfo getLocationInfo() {
        if (lastInfo == null) {
            loadCachedInfo();
        }
        return useCachedInfo ? cachedInfo : lastInfo;
    }

    public final void loadCachedInfo() {
        if (lastInfo != null) {
            return;
        }
        // Assigned before reading, so lastInfo is non-null even if a read below throws. A parse
        // failure in Double.valueOf skips every later field, and those keep their defaults,
        // including useCachedInfo.
        lastInfo = new LocationInfo();

        try {
            lastInfo.longitude = Double.valueOf(PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), StringDecoder.decode("")));
            lastInfo.latitude = Double.valueOf(PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), StringDecoder.decode("")));
            lastInfo.countryCode = PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), "");
            lastInfo.province = PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), "");
            lastInfo.cachedAddress = PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), "");
            lastInfo.city = PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), "");
            lastInfo.cityCode = PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), "");
            lastInfo.district = PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), "");
            lastInfo.description = PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), "");
            lastInfo.addrStr = PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), "");
            lastInfo.streetNumber = PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), "");
            lastInfo.buildingId = PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), "");
            lastInfo.street = PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), "");
            lastInfo.town = PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), "");
            lastInfo.adCode = PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), "");
            useCachedInfo = PrefsHelper.getBoolean(AppContextHolder.getContext(), StringDecoder.decode(""), false);
            cachedInfo.longitude = Double.valueOf(PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), StringDecoder.decode("")));
            cachedInfo.latitude = Double.valueOf(PrefsHelper.getString(AppContextHolder.getContext(), StringDecoder.decode(""), StringDecoder.decode("")));
        } catch (Exception e) {

        }
    }

    /**
     * Writes every LocationInfo field plus useCachedInfo and the cachedInfo coordinates, under the
     * keys from StringDecoder; with no fix yet it writes nothing.
     */
    public final void saveLocationInfo() {
        if (lastInfo == null) {
            return;
        }
        try {
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), String.valueOf(lastInfo.longitude));
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), String.valueOf(lastInfo.latitude));
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), lastInfo.countryCode);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), lastInfo.province);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), lastInfo.cachedAddress);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), lastInfo.city);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), lastInfo.cityCode);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), lastInfo.district);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), lastInfo.description);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), lastInfo.addrStr);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), lastInfo.streetNumber);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), lastInfo.buildingId);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), lastInfo.street);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), lastInfo.town);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), lastInfo.adCode);
            PrefsHelper.putBoolean(AppContextHolder.getContext(), StringDecoder.decode(""), useCachedInfo);
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), String.valueOf(cachedInfo.latitude));
            PrefsHelper.putString(AppContextHolder.getContext(), StringDecoder.decode(""), String.valueOf(cachedInfo.longitude));
        } catch (Exception e) {
        }

    }

    /**
     * A coordinate of exactly 0.0 means "never located" and forces a request with stats code 0.
     * Otherwise the request runs only when the weather cache is invalid (code 2); a valid cache
     * gives code 1. Example: stored longitude 116.4 and latitude 0.0 returns true with code 0.
     */
    public boolean needsNetworkLocation() {
        LocationInfo info = getLocationInfo();
        if (info.longitude == 0.0 || info.latitude == 0.0) {
            EventLogger.retryCount = 0;
            return true;
        }
        boolean timeout = !WeatherFileCache.isCacheValid(StringDecoder.decode(""));
        if (timeout) {
            EventLogger.retryCount = 2;
        } else {
            EventLogger.retryCount = 1;
        }
        return timeout;
    }

    public synchronized void requestLocation(boolean force) {
        boolean needUpdate;
        try {
            // With force set, needsNetworkLocation is short-circuited, so EventLogger.retryCount
            // keeps its previous code.
            needUpdate = force || needsNetworkLocation();
            if (needUpdate) {
                if (PermissionUtils.hasAllPermissions(AppContextHolder.getContext(), StringDecoder.decode(""))) {
                    if (Boolean.TRUE.equals(debugEnabled)) {
                        Log.d(tag, StringDecoder.decode("") + client);
                        if (client != null) {
                            Log.d(tag, StringDecoder.decode("") + client.isStarted());
                        }
                    }
                    // Stopping first unregisters the listener from any running client, so the
                    // register call below never attaches it twice, and the check below then holds
                    // whenever client exists.
                    stopClient();
                    if (client != null && !client.isStarted()) {
                        if (Boolean.TRUE.equals(debugEnabled)) {
                            Log.d(tag, StringDecoder.decode(""));
                        }
                        // One-shot: the flag is cleared before PingReporter.report, so the ping
                        // happens on the first start after testMode is set.
                        if (EventLogger.testMode) {
                            EventLogger.testMode = false;
                            PingReporter.report();
                        }
                        initClient();
                        client.registerLocationListener(locationListener);
                        // Recorded just before start so that reportLocationStats measures time
                        // from start to the first callback.
                        startTime = System.currentTimeMillis();
                        client.start();
                        retryCount = 5;
                    }
                } else {
                    if (Boolean.TRUE.equals(debugEnabled)) {
                        Log.d(tag, StringDecoder.decode(""));
                    }
                    // Without the permissions it only stops the client and schedules nothing, so
                    // requests resume only on an outside call.
                    stopClient();
                }
            } else {
                // Age of the cache in milliseconds; the stored timestamp is multiplied by 1000, so
                // it is treated as seconds.
                long nextEventDelta = (System.currentTimeMillis() - WeatherFileCache.getTimestamp(0L) * 1000L);
                if (Boolean.TRUE.equals(debugEnabled)) {
                    Log.d(tag, nextEventDelta + StringDecoder.decode(""));
                }
                // Example: a TTL of 3600 s and a cache 1000 s old give a delta of 1,000,000 ms and
                // a new request after 2,600,000 ms. A negative or expired age falls back to the
                // ten-minute refresh.
                if (nextEventDelta > 0 && nextEventDelta < WeatherFileCache.cacheTtlSeconds * 1000L) {
                    rescheduleAfter(WeatherFileCache.cacheTtlSeconds * 1000L - nextEventDelta);
                } else {
                    scheduleLongRefresh();
                }

            }
        } catch (Throwable e) {
            if (Boolean.TRUE.equals(debugEnabled)) {
                Log.d(tag, StringDecoder.decode("") + e.getMessage());
            }
        }

    }

    /**
     * Unforced, so it only restarts the client when needsNetworkLocation says so; otherwise it
     * just reschedules.
     */
    public synchronized void refreshLocation() {
        requestLocation(false);
    }

    /**
     * Acts only on a started client, so calling it repeatedly or before start does nothing apart
     * from debug logging.
     */
    public final synchronized void stopClient() {
        if (Boolean.TRUE.equals(debugEnabled)) {
            Log.d(tag, StringDecoder.decode("") + client);
            if (client != null) {
                Log.d(tag, StringDecoder.decode("") + client.isStarted());
            }
        }
        if (client != null && client.isStarted()) {
            if (Boolean.TRUE.equals(debugEnabled)) {
                Log.d(tag, StringDecoder.decode(""));
            }
            client.unRegisterLocationListener(locationListener);
            client.stop();
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // Every schedule method posts what = 0, so each timer ends in a forced request; other
        // message codes are ignored.
        if (message.what == 0) {
            requestLocation(true);
            return false;
        }
        return false;
    }

    /**
     * Cancels first so that only one pending refresh exists, then waits 600,000 ms (10 minutes).
     */
    public final void scheduleLongRefresh() {
        cancelScheduled();
        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, 10 * 60 * 1000);
        }
    }

    /**
     * Unlike rescheduleAfter it does not cancel pending messages, so it can queue a request next
     * to one that is already scheduled.
     */
    public final void scheduleRetry(int timeout) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, timeout);
        }
    }

    public final void rescheduleAfter(long timeout) {
        cancelScheduled();
        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, timeout);
        }
    }

    /**
     * Removes every pending what = 0 message, which covers all timers queued by this class.
     */
    public final void cancelScheduled() {
        if (handler != null) {
            handler.removeMessages(0);
        }
    }

    /**
     * Stops now and issues a forced request 300 ms later through the handler.
     */
    public void restart() {
        stopClient();
        scheduleRetry(300);
    }

    /**
     * Inner (non-static) class, so instances hold a reference to the outer service. Coordinates
     * default to 0.0, which needsNetworkLocation reads as "no fix".
     */
    public class LocationInfo {
        public double longitude = 0.0;
        public double latitude = 0.0;
        public String countryCode = "";
        public String province = "";
        public String cachedAddress = "";
        public String city = "";
        public String cityCode = "";
        public String district = "";
        public String description = "";
        public String addrStr = "";           //地址描述
        public String streetNumber = "";        //门牌号
        public String buildingId = "";         //建筑物id
        public String street = "";             //街道
        public String town = "";               //乡镇/街道
        public String adCode = "";
    }

    /**
     * Receives client results, splits them into good fixes and failures, and drives the retry
     * budget and the one-shot statistics flags.
     */
    public class LocationCallback extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            try {
                if (isDebug()) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + location.getLocType());
                }

                // Runs on every callback before the null check.
                IdGenerator.generateId();

                if (location == null) {
                    return;
                }

                if (isDebug())
                    dumpLocation(LocationService.this, location);

                // Only location types 61 and 161 count as usable fixes; every other type falls to
                // the failure branch.
                switch (location.getLocType()) {
                    case 61:
                    case 161:
                        // A fix with no address counts as a failure: it uses up one retry and
                        // returns without storing anything, and decrementRetry then restarts the
                        // client at once.
                        if (TextUtils.isEmpty(location.getAddress().address)) {
                            retryTick(LocationService.this);
                            return;
                        } else {
                            // Stops the client and queues the ten-minute refresh before storing,
                            // so no further callbacks arrive for this session.
                            setAddressResolved(LocationService.this, true);
                            stopInstance(LocationService.this);
                            scheduleRefresh(LocationService.this);
                            if(Boolean.TRUE.equals(debugEnabled)){
                                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                            }
                        }
                        setRetryCount(5);
                        // cachedAddress and description are not filled here, so a new fix saves
                        // their defaults over any stored values.
                        LocationInfo newValue = new LocationInfo();
                        newValue.longitude = location.getLongitude();
                        newValue.latitude = location.getLatitude();
                        newValue.countryCode = location.getCountryCode();
                        newValue.province = location.getProvince();
                        newValue.city = location.getCity();
                        newValue.cityCode = location.getCityCode();
                        newValue.district = location.getDistrict();
                        newValue.addrStr = location.getAddrStr();
                        newValue.streetNumber = location.getStreetNumber();
                        newValue.buildingId = location.getBuildingID();
                        newValue.street = location.getStreet();
                        newValue.town = location.getTown();
                        newValue.adCode = location.getAdCode();
                        updateLocationInfo(LocationService.this, newValue);
                        if (Boolean.TRUE.equals(debugEnabled)) {
                            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                        EventLogger.startTime = System.currentTimeMillis();
                        // Subscribers receive the new LocationInfo under a topic name from
                        // StringDecoder; EventLogger.startTime is set just before.
                        SubscriptionManager.getInstance().post(StringDecoder.decode(""), newValue);
                        // One-shot: sampling is cleared so that stats and first-fix reports go out
                        // only for the first good fix, with the code that needsNetworkLocation set
                        // (0, 1 or 2).
                        if (EventLogger.sampling) {
                            EventLogger.sampling = false;
                            EventLogger.locationReported = true;
                            notifyLocationStats(LocationService.this, StringDecoder.decode(""), location, EventLogger.retryCount);
                            notifyFirstFix(LocationService.this, StringDecoder.decode(""), location, EventLogger.retryCount);
                            break;
                        }
                        break;
                    default:
                        if (EventLogger.sampling) {
                            // Failure code 3 overwrites the request code. Sampling stays set, but
                            // reportLocationStats logs only while startTime is non-zero, so at
                            // most one report per client start.
                            EventLogger.retryCount = 3;
                            notifyLocationStats(LocationService.this, StringDecoder.decode(""), location, EventLogger.retryCount);
                        }
                        // Runs only once sampling is off; reportingEnabled is cleared so that this
                        // report also fires at most once.
                        if (!EventLogger.sampling && EventLogger.reportingEnabled) {
                            EventLogger.reportingEnabled = false;
                            notifyFirstFix(LocationService.this, StringDecoder.decode(""), location, EventLogger.retryCount);
                        }
                        // A null payload on the same bus tells subscribers that the attempt
                        // failed.
                        SubscriptionManager.getInstance().post(StringDecoder.decode(""), null);
                        retryTick(LocationService.this);
                        return;
                }
            } catch (Throwable e) {
                if (isDebug()) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
                }
            }
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String mesage) {
            // Logs only the first diagnostic while EventLogger.active is set, then always passes
            // the call on to the base listener.
            if (EventLogger.active) {
                EventLogger.active = false;
                EventLogger.logCountEvent(locType, diagnosticType, mesage);
            }
            super.onLocDiagnosticMessage(locType, diagnosticType, mesage);
        }

    }

    /**
     * Builds a one-line dump of the fix and the text for its type; it is emitted only when
     * debugEnabled is true.
     */
    public final void logLocation(BDLocation location) {
        StringBuffer loggedMessage = new StringBuffer(256);

        loggedMessage.append(StringDecoder.decode(""));
        loggedMessage.append(location.getTime());
        loggedMessage.append(StringDecoder.decode(""));
        loggedMessage.append(location.getAdCode());
        loggedMessage.append(StringDecoder.decode(""));
        loggedMessage.append(location.getLocType());
        loggedMessage.append(StringDecoder.decode(""));
        loggedMessage.append(location.getLatitude());
        loggedMessage.append(StringDecoder.decode(""));
        loggedMessage.append(location.getLongitude());
        loggedMessage.append(StringDecoder.decode(""));
        loggedMessage.append(location.getProvince());
        loggedMessage.append(StringDecoder.decode("") + location.getCity());
        loggedMessage.append(StringDecoder.decode("") + location.getDistrict());
        loggedMessage.append(StringDecoder.decode(""));
        loggedMessage.append(location.getCountryCode());
        loggedMessage.append(StringDecoder.decode(""));
        loggedMessage.append(location.getCityCode());
        loggedMessage.append(StringDecoder.decode(""));
        loggedMessage.append(location.getStreetNumber());
        loggedMessage.append(StringDecoder.decode(""));
        loggedMessage.append(location.getBuildingID());
        loggedMessage.append(StringDecoder.decode(""));
        loggedMessage.append(location.getStreet());

        // Types 161 and 61 add the address string; other known types add only fixed text, and
        // types 501 and above share one branch.
        if (location.getLocType() == 161) {
            loggedMessage.append(StringDecoder.decode(""));
            loggedMessage.append(location.getAddrStr());
            loggedMessage.append(StringDecoder.decode(""));
            loggedMessage.append(StringDecoder.decode(""));
        } else if (location.getLocType() >= 501) {
            loggedMessage.append(StringDecoder.decode(""));
            loggedMessage.append(StringDecoder.decode(""));
        } else if (location.getLocType() == 167) {
            loggedMessage.append(StringDecoder.decode(""));
            loggedMessage.append(StringDecoder.decode(""));
        } else if (location.getLocType() == 63) {
            loggedMessage.append(StringDecoder.decode(""));
            loggedMessage.append(StringDecoder.decode(""));
        } else if (location.getLocType() == 62) {
            loggedMessage.append(StringDecoder.decode(""));
            loggedMessage.append(StringDecoder.decode(""));
        } else if (location.getLocType() == 61) {
            loggedMessage.append(StringDecoder.decode(""));
            loggedMessage.append(location.getAddrStr());
            loggedMessage.append(StringDecoder.decode(""));
            loggedMessage.append(StringDecoder.decode(""));
        }

        if(Boolean.TRUE.equals(debugEnabled)){
            Log.d(tag, StringDecoder.decode("") + loggedMessage.toString());
        }

    }

    public final void reportLocationStats(String eventCode, BDLocation location, int code) {
        // Zeroing startTime after use means each client start yields at most one result log;
        // elapsed is the milliseconds from client.start to this callback.
        if (startTime > 0L) {
            long elapsed = System.currentTimeMillis() - startTime;
            startTime = 0L;
            EventLogger.logLocationResult(eventCode, String.valueOf(location.getLocType()), elapsed,
                    String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), location.getCity(),
                    code);
        }
    }

    public final void handleFirstFix(String eventCode, BDLocation location, int code) {
    }

    /**
     * Each call uses one unit of the shared budget. Example: starting from 5, the fifth failure in
     * a row reaches 0 and takes the give-up branch.
     */
    public final void decrementRetry() {
        retryCount--;
        if (debugEnabled) {
            Log.d(tag, StringDecoder.decode("") + retryCount);
        }
        // Giving up: it posts a payload on the bus, opens SearchActivity only when the weather
        // cache file is missing, shows a toast, clears sampling, stops the client and falls back
        // to the ten-minute refresh.
        if (retryCount <= 0) {
            try {
                SubscriptionManager.getInstance().post(StringDecoder.decode(""), "");
                if (!WeatherFileCache.weatherFile(StringDecoder.decode("")).exists()) {
                    Intent searchIntent = new Intent(AppContextHolder.getContext(), SearchActivity.class);
                    // NEW_TASK is required because the activity is started from an application
                    // context, not from an Activity.
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppContextHolder.getContext().startActivity(searchIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Toast.makeText(AppContextHolder.getContext(), StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            EventLogger.sampling = false;
            stopClient();
            scheduleLongRefresh();
        } else {
            // A zero delay still goes through the handler, so the forced request runs on the
            // looper thread after this callback returns.
            scheduleRetry(0);
        }
    }

}
