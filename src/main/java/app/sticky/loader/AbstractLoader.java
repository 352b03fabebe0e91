/*
 * Defines a loader driven by a query string: results arrive later through Callback as a list plus
 * a message, and cancel is declared alongside load.
 */
package app.sticky.loader;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class AbstractLoader<T> {

    public abstract static interface Callback<T> {
        void onResult(@NonNull final List<? extends T> elements, final String msg);
    }

    public abstract void load(@NonNull final String query, @NonNull final Callback<T> callback);

    public abstract void cancel();
}
