/*
 * Contract for checking and recording, per Context, whether consent was given.
 * Factory.getConsentStore always returns the PolicyPrefs singleton, so every caller shares one
 * store.
 */
package app.ui.dialog2;

import android.content.Context;

public interface ConsentStore {
    boolean isAgreed(Context context);

    void agree(Context context);

    void disagree(Context context);

    Factory FACTORY = Factory.INSTANCE;

    final class Factory {

        public final static Factory INSTANCE = new Factory();


        public final ConsentStore getConsentStore() {
            return PolicyPrefs.INSTANCE;
        }

    }
}
