/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument function, so a
 * lazily created ViewModel fetches the factory only when first needed. Each invoke asks the
 * activity again, and it throws if the activity returns null.
 */
package defPackage;

import androidx.activity.ComponentActivity;

import app.init.weather.util.StringDecoder;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailFactoryProducer
        extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public DetailFactoryProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, StringDecoder.decode(""));
        return defaultViewModelProviderFactory;
    }
}
