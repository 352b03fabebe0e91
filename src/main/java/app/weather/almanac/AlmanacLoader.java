/*
 * Loads a single almanac record for a date. When the date falls in the current month and
 * WeatherDataCache holds a saved site, that site is reused; otherwise it is fetched over the
 * processor's HTTP client. The network path builds the request from the encoded date, parses the
 * JSON reply, checks its status field, and turns the first element of its data array into an
 * AlmanacSite. On success the site goes to the callback first, then the date is saved in
 * preferences and the site written to the cache, so the next read starts from that date.
 */
package app.weather.almanac;

import android.content.Context;
import android.text.TextUtils;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import trade.cleanup.matrices.base.bean.weather.AlmanacSite;
import trade.cleanup.matrices.main.utils.SharedPreferencesUtil;

import okhttp3.Call;
import okhttp3.Request;

import App.base.common.AppContextHolder;

import app.weather.main.util.StringUtil;
import app.analytics.logging.DateFormats;
import app.analytics.logging.WeatherFileCache;
import app.error.CodedException;
import app.weather.listener.AlmanacCallback;
import app.weather.listener.MessageSink;
import app.weather.listener.processor.WeatherProcessor;
import app.weather.home.feature.network.NetworkCallback;
import app.weather.home.feature.network.RequestSigner;

public final class AlmanacLoader extends WeatherProcessor {
    /**
     * Only the month is compared, so any day of the current month is answered by the cached site,
     * whatever day it was fetched for.
     */
    public final void loadAlmanac(String date, AlmanacCallback callback) {
        // 同月且本地已有缓存时直接返回，否则走网络请求
        if (DateFormats.isSameMonth(DateFormats.parseDate(date), new Date())) {
            AlmanacSite site = WeatherDataCache.getInstance().getAlmanacSite();
            // A missing cache file falls through to the same request used for a different month.
            if (site == null) {
                requestAlmanac(date, callback);
                return;
            }
            callback.onAlmanacLoaded(site);
            return;
        }
        requestAlmanac(date, callback);
    }

    /**
     * Failures reach the callback as CodedException: 1004 for an unusable URL or a rejected
     * status, 1005 when the payload cannot be turned into a site.
     */
    public final void requestAlmanac(final String date, final AlmanacCallback callback) {
        Request.Builder params = new Request.Builder();
        String encodedDate = RequestSigner.encodeSegment(date);
        try {
            params.url(encodedDate);
        } catch (IllegalArgumentException e) {
            // the almanac address is hidden strings around the date: with them unset there is no URL, so fail as a call does
            callback.onError(new CodedException(1004, e.toString()));
            return;
        }
        Request request = params.build();
        Call clientCall = getClient().newCall(request);
        clientCall.enqueue(new NetworkCallback(new MessageSink() {
            @Override
            public void onError(CodedException exception) {
                callback.onError(exception);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject responseJson = new JSONObject(data);
                    String code = responseJson.optString(StringUtil.decode(""));
                    // Any status other than the expected one is reported as 1004 before the data
                    // is read.
                    if (!TextUtils.equals(code, StringUtil.decode(""))) {
                        callback.onError(new CodedException(1004, StringUtil.decode("")));
                        return;
                    }
                    JSONArray dataArray = responseJson.optJSONArray(StringUtil.decode(""));
                    if (dataArray != null) {
                        // An empty array makes get(0) throw, which the catch below reports as
                        // 1005.
                        Object firstItem = dataArray.get(0);
                        AlmanacSite site = WeatherFileCache.parseAlmanacSite(firstItem.toString());
                        if (site != null) {
                            callback.onAlmanacLoaded(site);
                        } else {
                            callback.onError(new CodedException(1005, StringUtil.decode("")));
                            return;
                        }
                        // Saving happens only after a site was parsed, and the saved date is what
                        // AlmanacReader later passes back into loadAlmanac.
                        SharedPreferencesUtil sharedPreferences = SharedPreferencesUtil.INSTANCE;
                        Context context = AppContextHolder.getContext();
                        sharedPreferences.putString(context, SharedPreferencesUtil.Key.WEATHER_ALMANAC_DATE, date);
                        WeatherDataCache.getInstance().setAlmanacSite(site);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new CodedException(1005, StringUtil.decode("")));
                }
            }
        }));
        this.calls.add(clientCall);
    }
}
