package defPackage;

import androidx.activity.ComponentActivity;

import app.core.core.core.StringDecoder;

import support.runtime.ModelStore;

import runtime.platform.functions.Producer;
import runtime.platform.internal.Checks;
import runtime.platform.internal.LambdaBase;

public final class DetailStoreProducer extends LambdaBase<ModelStore>
        implements Producer<ModelStore> {
    public final ComponentActivity activity;

    public DetailStoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ModelStore invoke() {
        ModelStore viewModelStore = activity.getViewModelStore();
        Checks.checkValueNotNull(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }
}
