package com.pelverix.tienganhthongdung.billing;

/**
 * Called once per queryInventory, before that call returns.
 */
public interface QueryInventoryFinishedListener {
    /** inventory is null when the query failed. */
    void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
