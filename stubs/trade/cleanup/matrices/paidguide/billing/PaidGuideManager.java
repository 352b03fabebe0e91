// Stand-in for the paid-guide billing SDK and its server (goods, orders, payment, rights), which no registry serves.
// It serves the goods it holds, takes orders and answers every order and every rights query unpaid: no purchase
// succeeds and no rights are granted. Only a test's own call to answerForTest changes that.
package trade.cleanup.matrices.paidguide.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class PaidGuideManager {
    /** The goods server's answer: one group, the current offer (one goods hidden, one trial, one retention offer). */
    public static final String GOODS = "[{\"goods\":["
            + "{\"goodsId\":\"vip_month\",\"price\":\"15.00\",\"isTrial\":0,\"extra\":{\"isHidden\":\"\",\"bindGoodsId\":\"\",\"everyPrice\":\"0.50/day\",\"tag\":\"Month\",\"underLine\":\"\"}},"
            + "{\"goodsId\":\"vip_year\",\"price\":\"98.00\",\"isTrial\":0,\"extra\":{\"isHidden\":\"\",\"detainment\":\"\",\"bindGoodsId\":\"\",\"everyPrice\":\"0.27/day\",\"tag\":\"Year\"}},"
            + "{\"goodsId\":\"vip_trial\",\"price\":\"1.00\",\"isTrial\":1,\"extra\":{\"isHidden\":\"\",\"bindGoodsId\":\"\",\"tag\":\"Trial\"}},"
            + "{\"goodsId\":\"vip_old\",\"price\":\"9.00\",\"isTrial\":0,\"extra\":{\"isHidden\":\"1\",\"bindGoodsId\":\"\",\"tag\":\"Old\"}}]}]";

    /** Orders taken, as "goodsId/channel/rights/bindGoodsId/params". */
    public static final List<String> ORDERS = new ArrayList<>();
    /** Number of rights queries answered. */
    public static int rightsQueries;

    private static Callback callback;
    private static boolean hideHidden = true;
    private static int testStatus;
    private static long testExpiry;

    private PaidGuideManager() {
    }

    public static void registerCallback(Callback cb) {
        callback = cb;
    }

    public static String goods() {
        return hideHidden ? GOODS : GOODS.replace("\"isHidden\":\"1\"", "\"isHidden\":\"\"");
    }

    public static void filterHiddenGoods(boolean filter) {
        hideHidden = filter;
    }

    public static void updatePricesAndSwitches(boolean debug) {
        hideHidden = true;
    }

    /** Takes an order and hands back its id. */
    public static synchronized String createOrder(String goodsId, String channel, boolean rights, String bindGoodsId, String params) {
        ORDERS.add(goodsId + "/" + channel + "/" + rights + "/" + bindGoodsId + "/" + params);
        return "order-" + ORDERS.size();
    }

    /** The pay result of an order: unpaid, unless a test said otherwise. */
    public static boolean isPaid(String orderId) {
        return testStatus == 1;
    }

    /** The rights answer: {"status":0} (no rights), unless a test said otherwise. */
    public static synchronized String rights() {
        rightsQueries++;
        return "{\"status\":" + testStatus + ",\"expiry\":" + testExpiry + "}";
    }

    /** Pays the last order through the SDK's own sheet; the result goes to the registered listener. */
    public static void startPay(Context context, boolean debug) {
        startPayByHistory(context);
    }

    public static void startPayByHistory(Context context) {
        if (callback == null) return;
        if (!ORDERS.isEmpty() && isPaid("order-" + ORDERS.size())) callback.onSuccess();
        else callback.onError("not paid");
    }

    /** For tests only: what the server answers from now on (status 1 = paid/rights until expiry). */
    public static void answerForTest(int status, long expiry) {
        testStatus = status;
        testExpiry = expiry;
    }
}
