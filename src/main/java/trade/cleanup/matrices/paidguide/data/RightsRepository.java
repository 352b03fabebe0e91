/*
 * Parses the rights JSON into BaseFragment with a fresh Gson each call; fields missing from it
 * stay 0, and malformed text throws JsonSyntaxException.
 */
package trade.cleanup.matrices.paidguide.data;

import com.google.gson.Gson;

import trade.cleanup.matrices.paidguide.billing.PaidGuideManager;
import trade.cleanup.matrices.paidguide.model.BaseFragment;

/** Asks the billing server which rights this device has. */
public final class RightsRepository {

    public static BaseFragment loadRights() {
        return new Gson().fromJson(PaidGuideManager.rights(), BaseFragment.class);
    }
}
