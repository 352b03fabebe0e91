/*
 * Stores whether the user accepted the policy as one boolean in SharedPreferences and reads it
 * back, with false as the default. The three ConsentStore methods take one shared static
 * ReentrantLock. Each goes through getPreferences, which opens the preferences file on the first
 * call and caches the handle in a static volatile field for all later calls.
 */
package app.ui.dialog2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.init.weather.util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyPrefs implements ConsentStore {
    public static final PolicyPrefs INSTANCE = new PolicyPrefs();
    public static final String PREFS_NAME = StringDecoder.decode("");
    public static final String KEY_ACCEPTED = StringDecoder.decode("");
    /**
     * Serialises agree, disagree and isAgreed, so a read cannot interleave with an edit.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    /**
     * Volatile so that a handle set inside the synchronized block is visible to threads that take
     * the unsynchronized fast path.
     */
    public static volatile SharedPreferences prefs;

    @Override
    public void agree(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Lock reentrantLock = lock;
        reentrantLock.lock();
        try {
            SharedPreferences.Editor edit = INSTANCE.getPreferences(context).edit();
            Intrinsics.checkNotNullExpressionValue(edit, StringDecoder.decode(""));
            edit.putBoolean(KEY_ACCEPTED, true);
            // apply updates the in-memory values at once and writes to disk asynchronously, so an
            // isAgreed call straight afterwards already sees true.
            edit.apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public void disagree(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Lock reentrantLock = lock;
        reentrantLock.lock();
        try {
            SharedPreferences.Editor edit = INSTANCE.getPreferences(context).edit();
            Intrinsics.checkNotNullExpressionValue(edit, StringDecoder.decode(""));
            // Stores an explicit false rather than removing the key; since the read default is
            // also false, isAgreed treats both cases the same.
            edit.putBoolean(KEY_ACCEPTED, false);
            edit.apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public boolean isAgreed(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Lock reentrantLock = lock;
        reentrantLock.lock();
        try {
            // A key that was never written reads as not agreed.
            return INSTANCE.getPreferences(context).getBoolean(KEY_ACCEPTED, false);
        } finally {
            reentrantLock.unlock();
        }
    }

    // Double-checked lazy initialisation of the shared preferences.
    public final SharedPreferences getPreferences(Context context) {
        // The lock here is this instance's monitor, not the ReentrantLock above.
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    // Mode 0 is Context.MODE_PRIVATE. Only the context from the first call is used
                    // to open the file; contexts passed to later calls are ignored.
                    prefs = context.getSharedPreferences(PREFS_NAME, 0);
                }
            }
        }
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        return sharedPreferences;
    }
}
