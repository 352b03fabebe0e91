/*
 * Reports an outcome as either a CodedException or a success message.
 */
package app.weather.listener;

import app.error.CodedException;

public interface MessageSink {

    void onError(CodedException codedException);

    void onSuccess(String message);
}
