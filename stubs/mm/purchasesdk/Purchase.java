// Stand-in for the MM carrier-billing SDK, which can't be had here: it charges nothing, so every
// order answers unpaid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
    private static final int UNPAID = 401;
    private static final Purchase INSTANCE = new Purchase();

    public static Purchase getInstance() {
        return INSTANCE;
    }

    public void setAppInfo(String appId, String appKey) {
    }

    public void init(Context context, OnPurchaseListener listener) {
        listener.onInitFinish(100);
    }

    public void order(Context context, String payCode, OnPurchaseListener listener) {
        HashMap<String, String> result = new HashMap<>();
        result.put("Paycode", payCode);
        listener.onBillingFinish(UNPAID, result);
    }

    public static String getReason(int code) {
        return code == UNPAID ? "unpaid" : "code " + code;
    }
}
