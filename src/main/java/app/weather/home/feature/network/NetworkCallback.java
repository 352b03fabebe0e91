/*
 * Adapts OkHttp's asynchronous callback to a MessageSink. Transport failures, HTTP codes other
 * than 200 and 304, empty bodies and read errors become CodedException errors, and a non-empty
 * body goes to onSuccess as a string. Each answered call is also recorded through
 * RequestSigner.addCall.
 */
package app.weather.home.feature.network;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import app.weather.listener.MessageSink;
import app.error.CodedException;

import app.weather.main.util.StringUtil;

public class NetworkCallback implements Callback {
    public MessageSink listener;

    public NetworkCallback(MessageSink base) {
        this.listener = base;
    }

    /**
     * Builds exc.toString() followed by one line per stack frame, so an exception with two frames
     * yields three lines.
     */
    public final String stackTraceToString(Exception exc) {
        StringBuilder builder = new StringBuilder();
        StackTraceElement[] stackTraceElementArr = exc.getStackTrace();
        builder.append(exc.toString());
        if (stackTraceElementArr != null && stackTraceElementArr.length > 0) {
            for (int i = 0; i < stackTraceElementArr.length; i++) {
                builder.append("\n");
                builder.append(stackTraceElementArr[i].toString());
            }
        }
        return builder.toString();
    }

    @Override
    public void onFailure(Call api, IOException iOException) {
        // With no listener the failure is dropped, and failed calls are not recorded in
        // RequestSigner.
        if (this.listener != null) {
            this.listener.onError(new CodedException(1004, stackTraceToString(iOException)));
        }
    }

    @Override
    public void onResponse(Call api, Response response) {
        if (this.listener == null) {
            return;
        }
        RequestSigner.addCall(api);
        if (response != null && response.body() != null) {
            // Only 200 and 304 count as success; any other code, such as 404, is reported with the
            // HTTP code and status message.
            if (response.code() != 200 && response.code() != 304) {
                this.listener.onError(new CodedException(response.code(), response.message()));
            } else {
                try {
                    // string() reads the whole body in one go; an exception thrown while reading
                    // is handled in the catch below.
                    String resBody = response.body().string();
                    if (TextUtils.isEmpty(resBody)) {
                        this.listener.onError(new CodedException(1000, StringUtil.decode("")));
                        return;
                    }
                    this.listener.onSuccess(resBody);
                } catch (Exception e) {

                    // Exceptions whose text contains the decoded marker are dropped without
                    // notifying the listener; any other exception is reported with code 1003.
                    if (!e.toString().contains(StringUtil.decode(""))) {
                        this.listener.onError(new CodedException(1003, stackTraceToString(e)));
                    }
                }
            }
        } else {
            this.listener.onError(new CodedException(1000, StringUtil.decode("")));
        }
    }
}
