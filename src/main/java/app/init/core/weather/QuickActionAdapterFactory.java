/*
 * A stateless Function0 used as the lazy initializer of Hour24Fragment's adapter. Each invoke
 * builds a new QuickActionAdapter through the default-arguments constructor with bit 0 set.
 */
package app.init.core.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * @ClassName QuickActionAdapterFactory
 */
public final class QuickActionAdapterFactory extends Lambda<QuickActionAdapter> implements Function0<QuickActionAdapter> {
    public static final QuickActionAdapterFactory INSTANCE = new QuickActionAdapterFactory();

    public QuickActionAdapterFactory() {
        super(0);
    }

    @Override
    public final QuickActionAdapter invoke() {
        return new QuickActionAdapter(0, 1, null);
    }
}
