/*
 * Each setter returns a RequestBuilder so calls can chain; build ends the chain and returns the
 * configured Options.
 */
package app.core.common.network.api;

/** Sets up a request of a task; build() hands back the task. */
public interface RequestBuilder<T> {
    Options build();

    RequestBuilder task(RequestCallback callback);

    RequestBuilder next(Converter next);

    RequestBuilder data(Object data);

    RequestBuilder code(int code);

    RequestBuilder addListener(Listener listener);

    RequestBuilder url(String url);
}
