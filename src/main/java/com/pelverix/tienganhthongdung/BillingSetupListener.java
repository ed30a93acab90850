/*
 * Handles the end of in-app billing setup for MainActivity. On success, with billingHelper set, it
 * creates an ActionReceiver and registers it for the purchases-updated broadcast. It then asks the
 * helper to query inventory, whose result goes to the activity's inventoryListener. On failure it
 * only builds a message string from the result.
 */
package com.pelverix.tienganhthongdung;

import android.content.IntentFilter;

import com.pelverix.tienganhthongdung.billing.BillingResult;
import com.pelverix.tienganhthongdung.billing.SetupFinishedListener;
import com.pelverix.tienganhthongdung.c.ActionReceiver;

final class BillingSetupListener implements SetupFinishedListener {
    private MainActivity activity;

    BillingSetupListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSetupFinished(BillingResult result) {
        if (result.isSuccess()) {
            if (this.activity.billingHelper != null) {
                this.activity.billingReceiver = new ActionReceiver(this.activity);
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                this.activity.registerReceiver(this.activity.billingReceiver, intentFilter);
                // Any exception thrown while starting the inventory query is caught and dropped
                // here.
                try {
                    this.activity.billingHelper.queryInventory(this.activity.inventoryListener);
                } catch (Exception ignored) {
                }
            }
        } else {
            StringBuilder sb = new StringBuilder("Problem setting up in-app billing: ");
            sb.append(result);
        }
    }
}
