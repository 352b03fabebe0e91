package app.ui.dialog2;

import android.content.Context;

public interface TextSource {
    boolean isReady(Context context);

    void attach(Context context);

    void detach(Context context);

    Factory FACTORY = Factory.INSTANCE;

    final class Factory {

        public final static Factory INSTANCE = new Factory();


        public final TextSource getLabelProvider() {
            return PolicyPrefs.INSTANCE;
        }

    }
}
