/*
 * Maps a flag and a response text to a result, or throws ApiException to refuse it.
 */
package app.core.common.network.api;

import app.core.common.network.ApiException;

/** Turns a response text into the result handed to the callback. */
public interface Converter {
    Object convert(boolean cached, String text) throws ApiException;
}
