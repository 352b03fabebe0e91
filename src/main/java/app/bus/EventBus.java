/*
 * Lazily builds one shared bus whose serialized publish subject delivers each posted object to
 * current subscribers.
 */
package app.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class EventBus {

    public static volatile EventBus instance;

    public static Subject<Object> subject;

    public EventBus() {
        subject = PublishSubject.create().toSerialized();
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
        subject.toSerialized().onNext(event);
    }

    public <T> Observable<T> observeType(Class<T> type) {
        // ofType filters by runtime class, and a PublishSubject replays nothing, so subscribers
        // miss events posted before they subscribe.
        return subject.ofType(type);
    }
}
