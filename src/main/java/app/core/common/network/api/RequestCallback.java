/*
 * Four hooks: start, success with a result, error with code and message, and completion.
 */
package app.core.common.network.api;

/** Result of a request. */
public interface RequestCallback {
    void onStart();

    void onSuccess(Object result);

    void onError(int code, String message);

    void onComplete();
}
