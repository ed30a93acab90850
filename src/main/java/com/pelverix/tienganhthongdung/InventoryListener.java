/*
 * Receives the inventory query result and decides premium status. When the query succeeds, it
 * looks up the pro_version purchase. Premium is stored in App only if that purchase exists, has a
 * positive purchase time and passes the activity's verifyPurchase; the UI is then refreshed. A
 * failed query, or a callback arriving after billingHelper is null, leaves premium state as it
 * was.
 */
package com.pelverix.tienganhthongdung;

import com.pelverix.tienganhthongdung.billing.BillingResult;
import com.pelverix.tienganhthongdung.billing.Inventory;
import com.pelverix.tienganhthongdung.billing.Purchase;
import com.pelverix.tienganhthongdung.billing.QueryInventoryFinishedListener;

final class InventoryListener implements QueryInventoryFinishedListener {
    private MainActivity activity;

    InventoryListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
        if (this.activity.billingHelper != null) {
            if (result.isFailure()) {
                StringBuilder sb = new StringBuilder("Failed to query inventory: ");
                sb.append(result);
            } else {
                Purchase purchase = inventory.getPurchase("pro_version");
                // The checks short-circuit left to right, so verifyPurchase is called only for a
                // purchase that exists and has a positive time.
                boolean premium = purchase != null && purchase.getPurchaseTime() > 0 && this.activity.verifyPurchase(purchase);
                App.getInstance().setPremium(premium);
                StringBuilder sb2 = new StringBuilder("User is ");
                sb2.append(App.getInstance().isPremium() ? "PREMIUM" : "NOT PREMIUM");
                this.activity.updateUi();
            }
        }
    }
}
