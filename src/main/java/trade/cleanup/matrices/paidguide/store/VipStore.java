/*
 * volatile so a value set on one thread is seen at once by others; it starts false in every
 * process.
 */
package trade.cleanup.matrices.paidguide.store;

/** The VIP state of this run, set only from the billing answers (kept in memory, never in a setting). */
public final class VipStore {
    private static volatile boolean vip;

    public static void setVip(boolean value) {
        vip = value;
    }

    public static boolean isVip() {
        return vip;
    }
}
