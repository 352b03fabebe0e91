package app.init.core.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * @ClassName ViewModelFactory
 */
public final class ViewModelFactory extends Lambda<ProductCardAdapter> implements Function0<ProductCardAdapter> {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(0);
    }

    @Override
    public final ProductCardAdapter invoke() {
        return new ProductCardAdapter(0, 1, null);
    }
}
