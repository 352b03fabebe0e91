package app.bus;

import reactive.serial.SerializingSubject;
import reactive.stream.EventStream;
import reactive.subject.BroadcastSubject;
import reactive.subject.EventSubject;

public class EventBus {

    public static volatile EventBus instance;

    public static EventSubject<Object> subject;

    public EventBus() {
        subject = BroadcastSubject.create().toSerialized();
    }

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        new SerializingSubject<>(subject).onNext(event);
    }

    public <T> EventStream<T> observeType(Class<T> type) {
        return subject.ofType(type);
    }
}
