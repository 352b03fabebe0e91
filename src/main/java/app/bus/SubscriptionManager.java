/*
 * Connects EventListener objects to the shared EventBus, giving each added listener its own Rx
 * subscription. Every posted BusMessage reaches each subscription on the Android main thread.
 * subscriptionMap ties a listener to its Disposable so unsubscribe can end it. subscriberMap keeps
 * one listener per class, so a new listener of that class can replace the old one.
 */
package app.bus;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import app.weather.main.util.StringUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SubscriptionManager {

    public static final String TAG = StringUtil.decode("");
    public static final Boolean DEBUG = Boolean.FALSE;

    public static SubscriptionManager instance = new SubscriptionManager();
    public CompositeDisposable subscriptions = new CompositeDisposable();
    public ConcurrentHashMap<EventListener, Disposable> subscriptionMap = new ConcurrentHashMap<>();
    public ConcurrentHashMap<Class, EventListener> subscriberMap = new ConcurrentHashMap<>();

    public static SubscriptionManager getInstance() {
        return instance;
    }

    /**
     * A null subscriber is only logged when DEBUG is on. With keepExisting true, an older listener
     * of the same class keeps receiving, but subscriberMap then points only at the new one.
     */
    public void addSubscription(final EventListener subscriber, boolean keepExisting) {
        if (subscriber == null) {
            if (DEBUG) {
                Log.e(TAG, StringUtil.decode(""));
            }
        } else {
            // Unless kept, an earlier subscriber of the same class is replaced
            if (!keepExisting) {
                EventListener previous = this.subscriberMap.get(subscriber.getClass());
                if (previous != null) {
                    unsubscribe(previous);
                }
            }
            // serialize makes emissions arrive one at a time, and observeOn makes onEvent run on
            // the main thread whatever thread posted.
            Disposable disposable = EventBus.getInstance()
                .observeType(BusMessage.class).serialize()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BusMessage>() {
                    @Override
                    public void accept(BusMessage message) {
                        subscriber.onEvent(message.getKey(), message.getValue());
                    }
                }, new Consumer<Throwable>() {
                    // After an error the Rx stream ends, so this listener gets no further events
                    // until it is added again.
                    @Override
                    public void accept(Throwable throwable) {
                        if (SubscriptionManager.DEBUG) {
                            Log.e(StringUtil.decode(""), throwable.getMessage());
                        }
                    }
                });
            // add returns false once the composite is disposed, and it then disposes this
            // subscription; the listener is not recorded in that case.
            if (subscriptions.add(disposable)) {
                this.subscriberMap.put(subscriber.getClass(), subscriber);
                this.subscriptionMap.put(subscriber, disposable);
            }
        }
    }

    /**
     * Every live listener receives every message; choosing by key is left to each onEvent.
     */
    public void post(String key, Object value) {
        BusMessage busMessage = new BusMessage(key, value);
        if (DEBUG) {
            Log.e(TAG, StringUtil.decode("") + busMessage.toString());
        }
        EventBus.getInstance().post(busMessage);
    }

    /**
     * CompositeDisposable.remove disposes the subscription, so events stop. The class entry is
     * dropped even when no subscription was found.
     */
    public void unsubscribe(final EventListener subscriber) {
        if (subscriber == null) {
            return;
        }
        Disposable subscription = this.subscriptionMap.remove(subscriber);
        if (subscription != null) {
            this.subscriptions.remove(subscription);
            if (DEBUG) {
                Log.d(TAG, StringUtil.decode("") + subscriber.getClass() + StringUtil.decode("") + this.subscriptions.size() + StringUtil.decode(""));
            }
        }
        this.subscriberMap.remove(subscriber.getClass());
    }

    public void subscribe(EventListener subscriber) {
        addSubscription(subscriber, false);
    }
}
