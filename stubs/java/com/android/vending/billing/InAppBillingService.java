/*
 * Billing stand-in for the Play store's in-app billing service; no store is contacted. It answers
 * unpaid: nothing is owned, and every purchase ends as cancelled by the user. Only own(), which a
 * test calls itself, makes it own an item. It keeps what is owned per device, as the store does:
 * here in a preferences file of its own.
 */
package com.android.vending.billing;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class InAppBillingService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;

    private final SharedPreferences owned;

    public InAppBillingService(Context context) {
        this.owned = context.getSharedPreferences("in_app_billing_stand_in", Context.MODE_PRIVATE);
    }

    public int isBillingSupported(String packageName) {
        // Always supported in this stub, whereas the store's answer depends on the device and
        // account.
        return RESULT_OK;
    }

    /** The purchase records (JSON) of the items that packageName owns. */
    public List<String> getPurchases(String packageName) {
        List<String> purchases = new ArrayList<>();
        for (Map.Entry<String, ?> purchase : this.owned.getAll().entrySet()) {
            if (purchase.getKey().startsWith(packageName + "/")) {
                purchases.add((String) purchase.getValue());
            }
        }
        return purchases;
    }

    /** The user's answer to the purchase dialog: always cancelled. */
    public int buy(String packageName, String sku, String developerPayload) {
        return RESULT_USER_CANCELED;
    }

    /** For tests only: records sku as bought now by packageName, with the given payload. */
    public void own(String packageName, String sku, String developerPayload) throws JSONException {
        JSONObject purchase = new JSONObject()
                .put("orderId", "stand-in." + sku)
                .put("packageName", packageName)
                .put("productId", sku)
                .put("purchaseTime", System.currentTimeMillis())
                .put("developerPayload", developerPayload);
        this.owned.edit().putString(packageName + "/" + sku, purchase.toString()).commit();
    }
}
