/*
 * Receives a posted key and value; SubscriptionManager calls onEvent on the main thread for every
 * message on the bus.
 */
package app.bus;

public interface EventListener {

    void onEvent(String key, Object value);
}
