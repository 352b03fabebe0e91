package app.core.common.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Application interceptor of FileDownloader's client; nothing in the first commit says what it adds, so it passes requests on. */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
