/*
 * Passes weather results between parts of one app through local broadcasts. Helper's send packs a
 * WeatherResultBean and a tag into an intent, and register and unregister attach or detach a
 * subclass instance. onReceive checks the action, reads both extras and passes them to the
 * subclass's onResult.
 */
package app.init.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Objects;

import app.init.weather.util.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public abstract class WeatherResultReceiver extends BroadcastReceiver {

    public static final String EXTRA_BEAN = StringDecoder.decode("");
    public static final String EXTRA_TAG = StringDecoder.decode("");

    public static final String ACTION = StringDecoder.decode("");

    public static final Helper HELPER = new Helper(null);

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored without error.
        if (Objects.equals(intent.getAction(), ACTION)) {
            WeatherResultBean weatherResultBean = (WeatherResultBean)intent.getSerializableExtra(EXTRA_BEAN);
            // A missing bean extra throws here, so onResult never receives null data.
            if (weatherResultBean == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            } else {
                String tag = intent.getStringExtra(EXTRA_TAG);
                // An absent tag becomes an empty string, so subclasses always get a non-null tag.
                if (tag == null) {
                    tag = "";
                }

                this.onResult(weatherResultBean, tag);
            }
        }
    }

    public abstract void onResult(WeatherResultBean data, String tag);

    public static final class Helper {
        public Helper() {}

        /**
         * The marker argument is ignored; it only delegates to the no-argument constructor, as
         * HELPER does with null.
         */
        public Helper(DefaultConstructorMarker marker) {
            this();
        }

        public final void register(Context context, WeatherResultReceiver receiver) {
            IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(""));
            // Registration is process-local; call unregister with the same instance when done.
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
        }

        public final void unregister(Context context, BroadcastReceiver receiver) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }

        public final void send(Context context, WeatherResultBean bean, String tag) {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), bean);
            intent.putExtra(StringDecoder.decode(""), tag);
            // Delivery is asynchronous, so onResult runs after this call returns.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
