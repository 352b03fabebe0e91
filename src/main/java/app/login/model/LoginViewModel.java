package app.login.model;

import androidx.lifecycle.LiveData;

import app.common.StringDecoder;

import ui.core.LiveState;
import ui.core.Result;

import core.jvm.internal.ErrorReporter;

public final class LoginViewModel extends Result {

    public final LiveState<Boolean> loading;
    public final LiveState<Boolean> success;
    public final LiveState<Boolean> error;
    public final LiveState<Boolean> retry;

    public final LiveState<Credentials> credentials;
    public final LiveState<Boolean> enabled;

    public LoginViewModel() {
        super();
        new LiveState<>();
        new LiveState<>();
        credentials = new LiveState<>();
        new LiveState<>();
        new LiveState<>();
        new LiveState<>();
        new LiveState<>();
        new LiveState<>();
        new LiveState<>();
        loading = new LiveState<>();
        success = new LiveState<>();
        error = new LiveState<>();
        new LiveState<>();
        retry = new LiveState<>();
        enabled = new LiveState<Boolean>(false);
        new LiveState<>();
    }

    public final LiveData<Boolean> getEnabled() {
        return enabled;
    }

    public final void submitCredentials(Credentials credentials) {
        ErrorReporter.checkNotNull(credentials, StringDecoder.decode(""));
        this.credentials.setValue(credentials);
    }

    public final void setEnabled(boolean value) {
        enabled.setValue(value);
    }

    public final void setSuccess(boolean value) {
        success.setValue(value);
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public final LiveData<Boolean> getSuccess() {
        return success;
    }
}
