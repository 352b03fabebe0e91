package app.login.model;

import androidx.lifecycle.LiveData;

import app.init.weather.util.StringDecoder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds login screen state in LiveData holders kept by a ViewModel. Callers write credentials and
 * the enabled and success flags through setters, and observe loading, success and enabled through
 * read-only LiveData getters. Only the enabled holder starts with a value; the others deliver
 * nothing to observers until they are first set. Since writes use setValue, they must run on the
 * main thread.
 */
public final class LoginViewModel extends ViewModel {

    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> success;
    public final MutableLiveData<Boolean> error;
    public final MutableLiveData<Boolean> retry;

    public final MutableLiveData<Credentials> credentials;
    public final MutableLiveData<Boolean> enabled;

    public LoginViewModel() {
        super();
        new MutableLiveData<>();
        new MutableLiveData<>();
        credentials = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        loading = new MutableLiveData<>();
        success = new MutableLiveData<>();
        error = new MutableLiveData<>();
        new MutableLiveData<>();
        retry = new MutableLiveData<>();
        // Starts as false, so an observer of getEnabled gets a value at once.
        enabled = new MutableLiveData<Boolean>(false);
        new MutableLiveData<>();
    }

    /**
     * Returned as LiveData so that observers cannot write to it; writes go through setEnabled.
     */
    public final LiveData<Boolean> getEnabled() {
        return enabled;
    }

    public final void submitCredentials(Credentials credentials) {
        // Null is rejected before storing, so this path never publishes a null credentials value.
        Intrinsics.checkNotNull(credentials, StringDecoder.decode(""));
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
