/*
 * Holds a request's settings in public mutable fields for builder subclasses to fill. options is
 * fixed at construction. url, body, callback, converter and listeners stay null, and code stays 0,
 * until set.
 */
package app.core.common.network;

import java.util.List;

import app.core.common.network.api.Converter;
import app.core.common.network.api.Listener;
import app.core.common.network.api.Options;
import app.core.common.network.api.RequestBuilder;
import app.core.common.network.api.RequestCallback;

/** What a request holds while a RequestBuilder sets it up. */
public abstract class BaseRequestBuilder<T> implements RequestBuilder<T> {
    public final Options options;
    public List<Listener> listeners;
    public String url;
    public int code;
    public T body;
    public RequestCallback callback;
    public Converter converter;

    public BaseRequestBuilder(Options options) {
        this.options = options;
    }
}
