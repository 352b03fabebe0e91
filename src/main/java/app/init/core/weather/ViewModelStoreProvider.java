/*
 * Adapts a supplier of some object into a Function0 that returns that object's ViewModelStore, so
 * a store can be obtained lazily from whatever the wrapped function yields.
 */
package app.init.core.weather;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * @ClassName ViewModelStoreProvider
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 provider;

    public ViewModelStoreProvider(Function0 function) {
        super(0);
        this.provider = function;
    }

    @Override
    public final ViewModelStore invoke() {
        // The supplier runs again on every call, and its result must implement ViewModelStoreOwner
        // or the cast throws ClassCastException.
        return ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
    }
}
