// Stand-in for the purchase listener of the paid-guide billing SDK, which no registry serves.
package trade.cleanup.matrices.paidguide.billing;

public interface Callback {
    void onSuccess();

    void onError(String errorMessage);
}
