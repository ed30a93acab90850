package com.pelverix.tienganhthongdung.billing;

/**
 * Called once per launchPurchaseFlow, before that call returns.
 */
public interface PurchaseFinishedListener {
    /** purchase is null unless the purchase succeeded. */
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
