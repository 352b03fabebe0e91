/*
 * Runs city-name lookups against the local weather database on a background HandlerThread and
 * delivers the resulting list to a callback on the main thread. load first calls ensureHandlers,
 * which lazily builds the thread and two handlers. It then posts a message with code 101 and the
 * name to LoadHandler, which queries findByName on the DAO and forwards the list to ResultHandler
 * in a new message. ResultHandler is bound to the main looper and hands that list to whichever
 * callback was set last. run only obtains the database instance on a bolts background task.
 */
package app.citycache;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.bus.Action;
import app.init.weather.util.StringDecoder;
import bolts.Task;
import trade.cleanup.matrices.main.app.location.db.CloudWeatherDataBase;
import trade.cleanup.matrices.main.bean.City;

/**
 * Looks up cities by name on a background thread and hands the result to the main thread.
 */
public class CityLoader implements Action {

    static {
        StringDecoder.decode("");
    }

    /**
     * These three fields stay null until ensureHandlers first runs and are then reused by every
     * load, so all lookups share one background queue and one result handler.
     */
    public HandlerThread handlerThread;
    public ResultHandler resultHandler;

    public LoadHandler loadHandler;

    public static class LoadHandler extends Handler {

        /**
         * Held through a WeakReference; when get returns null at delivery time, the list is
         * dropped without notice.
         */
        public WeakReference<ResultHandler> resultHandlerRef;

        public LoadHandler(Looper looper, ResultHandler resultHandler) {
            super(looper);
            resultHandlerRef = new WeakReference<>(resultHandler);
        }

        @Override
        @SuppressLint("RestrictedApi")
        public void handleMessage(Message msg) {
            // Only code 101, the one load uses, is handled; any other message is ignored.
            if (msg.what == 101) {
                try {
                    List<City> cityEntityList;
                    // A payload that is not a String, including null, yields an empty list without
                    // querying the database.
                    if (msg.obj instanceof String) {
                        String cityName = (String) msg.obj;
                        cityEntityList = CloudWeatherDataBase.getInstance().cityDao().findByName(cityName);
                    } else {
                        cityEntityList = new ArrayList<>();
                    }
                    // The reply carries no what code, and ResultHandler does not check one.
                    Message message = Message.obtain();
                    message.obj = cityEntityList;


                    ResultHandler target = resultHandlerRef.get();
                    if (target != null) {
                        target.sendMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void ensureHandlers() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread(StringDecoder.decode(""));
            // The thread must be started before getLooper is called below, because getLooper
            // returns null for a thread that has not started.
            handlerThread.start();
        }
        if (resultHandler == null) {
            resultHandler = new ResultHandler(Looper.getMainLooper());
        }
        if (loadHandler == null) {
            loadHandler = new LoadHandler(handlerThread.getLooper(), resultHandler);
        }
    }

    /**
     * Looks up the cities matching a name; the result list is passed to the callback on the main thread.
     *
     * @param cityName name to look up
     * @param callback  receives the result list
     */
    public void load(String cityName, CityCallback callback) {

        ensureHandlers();
        Message message = Message.obtain();
        message.what = 101;
        message.obj = cityName;
        loadHandler.sendMessage(message);
        // Each call replaces the single shared callback, so results of earlier lookups that are
        // still pending are handed to this newer callback.
        resultHandler.setCallback(callback);
    }

    @Override
    public void run() {
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() {

                CloudWeatherDataBase.getInstance();
                return null;
            }
        });
    }

    public static class ResultHandler extends Handler {

        public ResultHandler(Looper looper) {
            super(looper);
        }

        public CityCallback callback;

        @Override
        public void handleMessage(Message msg) {
            // Runs on the main looper; msg.obj is the List<City> built by LoadHandler.
            callback.onResult(msg.obj);
        }

        public void setCallback(CityCallback callback) {
            this.callback = callback;
        }
    }


    public interface CityCallback {

        void onResult(Object result);
    }
}
