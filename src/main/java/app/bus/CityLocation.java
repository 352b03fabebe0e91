package app.bus;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import app.util.StringUtil;
import reactive.android.mainthread.MainThreadSchedulers;
import reactive.callback.Receiver;
import reactive.disposable.SubscriptionGroup;
import reactive.disposable.SubscriptionHandle;
import reactive.schedulers.WorkerSchedulers;

public class CityLocation {

    public static final String TAG = StringUtil.decode("");
    public static final Boolean DEBUG = Boolean.FALSE;

    public static CityLocation instance = new CityLocation();
    public SubscriptionGroup subscriptions = new SubscriptionGroup();
    public ConcurrentHashMap<BaseFragment, SubscriptionHandle> subscriptionMap = new ConcurrentHashMap<>();
    public ConcurrentHashMap<Class, BaseFragment> subscriberMap = new ConcurrentHashMap<>();

    public static CityLocation getInstance() {
        return instance;
    }

    public void addSubscription(final BaseFragment subscriber, boolean keepExisting) {
        if (subscriber == null) {
            if (DEBUG) {
                Log.e(TAG, StringUtil.decode(""));
            }
        } else {
            // Unless kept, an earlier subscriber of the same class is replaced
            if (!keepExisting) {
                BaseFragment previous = this.subscriberMap.get(subscriber.getClass());
                if (previous != null) {
                    unsubscribe(previous);
                }
            }
            SubscriptionHandle disposable = EventBus.getInstance()
                .observeType(BusMessage.class).prepare()
                .subscribeOn(WorkerSchedulers.background())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new Receiver<BusMessage>() {
                    @Override
                    public void accept(BusMessage message) {
                        subscriber.onEvent(message.getKey(), message.getValue());
                    }
                }, new Receiver<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (CityLocation.DEBUG) {
                            Log.e(StringUtil.decode(""), throwable.getMessage());
                        }
                    }
                });
            if (subscriptions.add(disposable)) {
                this.subscriberMap.put(subscriber.getClass(), subscriber);
                this.subscriptionMap.put(subscriber, disposable);
            }
        }
    }

    public void post(String key, Object value) {
        BusMessage busMessage = new BusMessage(key, value);
        if (DEBUG) {
            Log.e(TAG, StringUtil.decode("") + busMessage.toString());
        }
        EventBus.getInstance().post(busMessage);
    }

    public void unsubscribe(final BaseFragment subscriber) {
        if (subscriber == null) {
            return;
        }
        SubscriptionHandle subscription = this.subscriptionMap.remove(subscriber);
        if (subscription != null) {
            this.subscriptions.remove(subscription);
            if (DEBUG) {
                Log.d(TAG, StringUtil.decode("") + subscriber.getClass() + StringUtil.decode("") + this.subscriptions.size() + StringUtil.decode(""));
            }
        }
        this.subscriberMap.remove(subscriber.getClass());
    }

    public void subscribe(BaseFragment subscriber) {
        addSubscription(subscriber, false);
    }
}
