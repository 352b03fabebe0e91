package defPackage;

import androidx.activity.ComponentActivity;

import app.core.core.core.StringDecoder;

import support.runtime.ModelProvider;

import runtime.platform.functions.Producer;
import runtime.platform.internal.Checks;
import runtime.platform.internal.LambdaBase;

public final class DetailFactoryProducer
        extends LambdaBase<ModelProvider.Factory>
        implements Producer<ModelProvider.Factory> {
    public final ComponentActivity activity;

    public DetailFactoryProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ModelProvider.Factory invoke() {
        ModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Checks.checkValueNotNull(defaultViewModelProviderFactory, StringDecoder.decode(""));
        return defaultViewModelProviderFactory;
    }
}
