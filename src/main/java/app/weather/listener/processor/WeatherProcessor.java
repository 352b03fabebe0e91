/*
 * Post-processes a weather response. processResult stamps the result with the DataBean's log id;
 * when weather data is present, it sets the current daily description, marks each hourly entry
 * against the current hour, and backfills missing forecast temperatures from the current values.
 * Subclasses share a lazily created static OkHttpClient, plus a per-instance list of Calls and a
 * Gson instance.
 */
package app.weather.listener.processor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.base.DataBean;

import okhttp3.OkHttpClient;
import okhttp3.Call;

import app.analytics.logging.WeatherHelper;

import com.google.gson.Gson;

public abstract class WeatherProcessor {

    /**
     * Shared by every instance and created on the first getClient call.
     */
    public static OkHttpClient client;

    public List<Call> calls = new ArrayList<>();

    public Gson gson = new Gson();

    public OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
            client.newBuilder()
                    .connectTimeout(10L, TimeUnit.SECONDS);
        }
        return client;
    }



    public final void onWeatherLoaded(WeatherBean bean) {
        // NO-OP
    }

    public final void updateHourlyTimeouts(final WeatherBean bean, boolean stop, int calcTime) {
        List<Hour24WthBean> wthVos = bean.getHour24_wth();
        if (wthVos == null || wthVos.size() == 0) {
            return;
        }
        for (Hour24WthBean wthVo : wthVos) {
            if (wthVo == null) {
                continue;
            }
            // While stop is set, entries before the first one whose hour equals calcTime get -1.
            // For example, hours 8, 9, 10 with calcTime 9 give -1, 0, 1. If no hour matches, every
            // non-null entry stays -1.
            if (stop && (calcTime > wthVo.getHour() || calcTime < wthVo.getHour())) {
                wthVo.setIsTimeOut(-1);
                continue;
            }
            if (calcTime == wthVo.getHour()) {
                wthVo.setIsTimeOut(0);
            } else {
                wthVo.setIsTimeOut(1);
            }
            // Once the first entry is marked 0 or 1, later entries get only 0 (same hour) or 1.
            stop = false;
        }
    }



    public final void fillMissingTemps(WeatherBean bean) {
        List<ForecastBean> forecast = bean.getForecast();
        if (forecast == null || forecast.size() == 0) {
            return;
        }
        for (ForecastBean item : forecast) {
            // Both -1000 and 0 count as missing and are replaced by the current max or min, so
            // bean.getCurrent() must be non-null.
            if (item.getMax() == -1000.0f || item.getMax() == 0.0f) {
                item.setMax(bean.getCurrent().getMax());
            }
            if (item.getMin() != -1000.0f && item.getMin() != 0.0f) {
                continue;
            }
            item.setMin(bean.getCurrent().getMin());
        }
    }

    public WeatherResultBean processResult(final DataBean dataBean) {
        long logId = dataBean.getLogId();
        // The cast requires the DataBean result to be a WeatherResultBean; anything else throws
        // ClassCastException.
        final WeatherResultBean resultBean = (WeatherResultBean) dataBean.getResult();
        resultBean.setWeatherid(logId);
        WeatherBean bean = resultBean.getWeather();
        if (bean != null) {
            // getCurrent() must be non-null whenever weather is present.
            bean.getCurrent().setDailyDesc(WeatherHelper.getConditionName(resultBean));
            // Passes stop=true with the local hour of day (0–23), so entries before the current
            // hour are marked -1.
            updateHourlyTimeouts(bean, true, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            onWeatherLoaded(bean);
            fillMissingTemps(bean);
        }
        return resultBean;
    }
}
