/*
 * Handles the end of a purchase flow. It builds strings describing the result and the purchase.
 * While billingHelper is still set, it marks the user premium and refreshes the UI only when the
 * purchase succeeded, passes verifyPurchase and is for the pro_version SKU. A failed purchase
 * changes nothing.
 */
package com.pelverix.tienganhthongdung;

import com.pelverix.tienganhthongdung.billing.BillingResult;
import com.pelverix.tienganhthongdung.billing.Purchase;
import com.pelverix.tienganhthongdung.billing.PurchaseFinishedListener;

final class PurchaseListener implements PurchaseFinishedListener {
    private MainActivity activity;

    PurchaseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPurchaseFinished(BillingResult result, Purchase purchase) {
        StringBuilder sb = new StringBuilder("Purchase finished: ");
        sb.append(result);
        sb.append(", purchase: ");
        sb.append(purchase);
        if (this.activity.billingHelper != null) {
            if (result.isFailure()) {
                StringBuilder sb2 = new StringBuilder("Error purchasing: ");
                sb2.append(result);
            } else if (this.activity.verifyPurchase(purchase) && purchase.getSku().equals("pro_version")) {
                App.getInstance().setPremium(true);
                this.activity.updateUi();
            }
        }
    }
}
