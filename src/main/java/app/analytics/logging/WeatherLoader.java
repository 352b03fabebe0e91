/*
 * Starts almanac loading for a weather result and sends failures to callbacks on the main thread.
 * Callbacks are held by soft references, so a collected callback is skipped.
 */
package app.analytics.logging;

import android.os.Handler;

import java.lang.ref.SoftReference;

import App.base.common.AppContextHolder;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import app.weather.almanac.AlmanacReader;
import app.weather.listener.DataCallback;
import app.weather.listener.LogUtils;
import app.weather.listener.WeatherResultCallback;
import app.error.CodedException;

public class WeatherLoader {

    /**
     * This is created when the class first loads, so AppContextHolder must already hold a context
     * by then.
     */
    public static Handler mainHandler = new Handler(AppContextHolder.getContext().getMainLooper());

    public static void loadWeather(WeatherResultCallback callback, WeatherResultBean bean, String city, int position) {
        // A soft reference keeps a pending load from holding the callback in memory.
        SoftReference<WeatherResultCallback> reference = new SoftReference(callback);
        AlmanacReader.instance.read(new WeatherLoadCallback(reference, bean, city, position));
    }

    public static void notifyFailure(final DataCallback callback, final CodedException error, final int type) {

        final SoftReference<DataCallback> callbackRef = new SoftReference<DataCallback>(callback);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                // Type 1 logs through logStatusDetail, and every other type through logStatus;
                // both calls pass the error code and false.
                if (type == 1) {
                    LogUtils.logStatusDetail(error.getCode(), false);
                } else {
                    LogUtils.logStatus(error.getCode(), false);
                }

                // If the callback was collected before this runs, the status is still logged but
                // onError is skipped.
                if (null != callbackRef && callbackRef.get() != null) {
                    callbackRef.get().onError(error);
                }
            }
        });  //在主线程中执行动作逻辑代码

    }

}
