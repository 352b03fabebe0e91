/*
 * Base error channel: implementers receive failures as a CodedException.
 */
package app.weather.listener;

import app.error.CodedException;

public interface DataCallback {

    void onError(CodedException codedException);
}
