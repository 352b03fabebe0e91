/*
 * Zero-argument function returning the activity's ViewModelStore, which holds the ViewModels
 * scoped to that activity. Each invoke asks the activity again, and it throws if none is returned.
 */
package defPackage;

import androidx.activity.ComponentActivity;

import app.init.weather.util.StringDecoder;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailStoreProducer extends Lambda<ViewModelStore>
        implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public DetailStoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }
}
