package app.core.common.network.api;

/** Sees a request before it goes out (may hand back another one) and its response. */
public interface Listener {
    Object onRequest(Object request);

    void onResponse(Object response);
}
