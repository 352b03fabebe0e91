/*
 * Loads a JSON config string from the store that BaseConfigCache reads through getString and
 * getInt, parses three arrays of entries into lists, and answers text lookups with the first entry
 * whose time window covers the current moment. Integer flags in the same store gate loading and
 * each kind of text; a flag is on only when it reads exactly 1, and a missing one reads 0.
 * loadConfig runs in the constructor, so the lists keep the state of the store when getInstance
 * first built the singleton unless loadConfig is called again.
 */
package app.weather.cache2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.DateUtils;
import app.weather.core.feature.model.defaults.WeatherDefaults;
import common.base.app.config.BaseConfigCache;
import app.init.weather.util.StringDecoder;

@SuppressLint("LongLogTag")
public class WeatherConfigCache extends BaseConfigCache {
    /**
     * Built on the first getInstance call from the application context, so the cache keeps no
     * shorter-lived Activity context.
     */
    public static WeatherConfigCache instance;
    /**
     * Each list is refilled by loadConfig and read by one getter: text by getTextValue, tips by
     * getTipText, alerts by getAlertText.
     */
    public ArrayList<ConfigItem> textItems = new ArrayList<>();
    public ArrayList<ConfigItem> tipItems = new ArrayList<>();
    public ArrayList<ConfigItem> alertItems = new ArrayList<>();

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String enabledFlagKey = StringDecoder.decode("");
    public static final String textFlagKey = StringDecoder.decode("");
    public static final String tipFlagKey = StringDecoder.decode("");
    /**
     * Key of the stored JSON text that readCachedJson returns; it is not a flag.
     */
    public static final String alertKey = StringDecoder.decode("");

    /**
     * Keys of the three top-level arrays, followed by the keys of the three string fields inside
     * each array element.
     */
    public static final String textArrayKey = StringDecoder.decode("");
    public static final String tipArrayKey = StringDecoder.decode("");
    public static final String alertArrayKey = StringDecoder.decode("");
    public static final String itemTitleKey = StringDecoder.decode("");
    public static final String itemSummaryKey = StringDecoder.decode("");
    public static final String itemUrlKey = StringDecoder.decode("");

    public WeatherConfigCache(Context context) {
        super(context, StringDecoder.decode(""));
        loadConfig();
    }

    public static WeatherConfigCache getInstance(Context context) {
        if (instance == null) {
            synchronized (WeatherConfigCache.class) {
                if (instance == null) {
                    instance = new WeatherConfigCache(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Appends rather than replaces, so callers clear the list first. A missing key leaves the list
     * untouched, and an element that is not an object throws, keeping the items added before it.
     */
    public final void parseArray(String key, JSONObject json, ArrayList<ConfigItem> list) throws JSONException {
        if (json.has(key)) {
            JSONArray array = json.getJSONArray(key);
            if (array != null && array.length() != 0) {
                for (int i = 0; i < array.length(); ++i) {
                    JSONObject obj = array.getJSONObject(i);
                    ConfigItem item = new ConfigItem();
                    if (obj.has(itemTitleKey)) {
                        item.title = obj.getString(itemTitleKey);
                    }
                    if (obj.has(itemSummaryKey)) {
                        item.summary = obj.getString(itemSummaryKey);
                    }
                    if (obj.has(itemUrlKey)) {
                        item.url = obj.getString(itemUrlKey);
                    }
                    list.add(item);
                }
            }
        }
    }

    public boolean isTextEnabled() {
        return getInt(textFlagKey, 0) == 1;
    }

    // Returns the title of the first complete item whose summary..url range covers the current time.
    public final String findMatch(ArrayList<ConfigItem> list, String defaultVal) {
        // An empty list returns the default without reading the clock. Otherwise the first
        // complete item in list order wins, so with two overlapping windows the earlier item's
        // title is returned.
        if (list.size() > 0) {
            String currentTime = new SimpleDateFormat(StringDecoder.decode("")).format(new Date());

            for (ConfigItem item : list) {
                if (!TextUtils.isEmpty(item.summary) && !TextUtils.isEmpty(item.url) &&
                    !TextUtils.isEmpty(item.title)) {
                    // summary is passed as the window start and url as the end, both compared with
                    // the time string built above.
                    if (DateUtils.isBetween(currentTime, item.summary, item.url)) {
                        return item.title;
                    }
                }
            }
        }
        return defaultVal;
    }

    public final void loadConfig() {
        // When the feature is off or the stored string is empty, the method returns before
        // clearing, so lists loaded earlier stay as they were.
        if (!isFeatureEnabled()) {
            return;
        }
        String jsonStr = readCachedJson();
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        try {
            // Clearing first stops a repeated load from duplicating entries. A JSONException keeps
            // whatever was parsed before it; for example, if the tip array fails, the text items
            // stay and the tip and alert lists remain empty.
            clearItems();
            JSONObject json = new JSONObject(jsonStr);
            parseArray(textArrayKey, json, textItems);
            parseArray(tipArrayKey, json, tipItems);
            parseArray(alertArrayKey, json, alertItems);
        } catch (JSONException e) {
        }
    }

    public String getAlertText() {
        return findMatch(alertItems, WeatherDefaults.getDefaultName());
    }

    public final String readCachedJson() {
        return getString(alertKey, "");
    }

    public String getTextValue() {
        return findMatch(textItems, WeatherDefaults.getDefaultPrefix());
    }

    public boolean isTipEnabled() {
        return getInt(tipFlagKey, 0) == 1;
    }

    public boolean isFeatureEnabled() {
        return getInt(enabledFlagKey, 0) == 1;
    }

    public final void clearItems() {
        textItems.clear();
        tipItems.clear();
        alertItems.clear();
    }

    public String getTipText() {
        return findMatch(tipItems, WeatherDefaults.getDefaultSuffix());
    }
}
