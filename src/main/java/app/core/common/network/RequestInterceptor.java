/*
 * Passes each request to chain.proceed unchanged and returns the response it gets, adding no
 * headers, logging or retries.
 */
package app.core.common.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Application interceptor of FileDownloader's client: it passes each request on unchanged. */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
