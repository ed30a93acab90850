package com.pelverix.tienganhthongdung.billing;

import android.content.Context;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

/**
 * Talks to the store's in-app billing service for this app: setup, the owned items and the
 * purchase flow. Each call reports its result to the listener it is given.
 */
public final class BillingHelper {
    private final Context context;
    private InAppBillingService service;

    public BillingHelper(Context context) {
        // The application context, so the helper never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public final void startSetup(SetupFinishedListener listener) {
        InAppBillingService store = new InAppBillingService(this.context);
        int response = store.isBillingSupported(this.context.getPackageName());
        if (response == InAppBillingService.RESULT_OK) {
            // Kept only on success; otherwise every later call but startSetup throws via
            // checkSetupDone.
            this.service = store;
            listener.onSetupFinished(new BillingResult(BillingResult.OK, "Setup successful."));
        } else {
            listener.onSetupFinished(new BillingResult(response, "Billing is not supported."));
        }
    }

    /**
     * Throws IllegalStateException unless setup succeeded and the helper is not disposed.
     */
    private InAppBillingService checkSetupDone(String operation) {
        if (this.service == null) {
            throw new IllegalStateException("Billing is not set up: can't " + operation);
        }
        return this.service;
    }

    private Inventory readInventory(InAppBillingService store) throws JSONException {
        Inventory inventory = new Inventory();
        // One unreadable record fails the whole read; a later record with the same sku replaces an
        // earlier one.
        for (String purchase : store.getPurchases(this.context.getPackageName())) {
            inventory.addPurchase(new Purchase(purchase));
        }
        return inventory;
    }

    public final void queryInventory(QueryInventoryFinishedListener listener) {
        // Throws instead of calling the listener when billing is not set up.
        InAppBillingService store = checkSetupDone("query the inventory");
        Inventory inventory;
        try {
            inventory = readInventory(store);
        } catch (JSONException e) {
            listener.onQueryInventoryFinished(new BillingResult(BillingResult.BAD_RESPONSE, "Bad purchase record."), null);
            return;
        }
        listener.onQueryInventoryFinished(new BillingResult(BillingResult.OK, "Inventory refreshed."), inventory);
    }

    /**
     * Asks the store to sell sku; the store keeps developerPayload with the purchase.
     */
    public final void launchPurchaseFlow(String sku, PurchaseFinishedListener listener, String developerPayload) {
        InAppBillingService store = checkSetupDone("buy " + sku);
        int response = store.buy(this.context.getPackageName(), sku, developerPayload);
        if (response == InAppBillingService.RESULT_OK) {
            try {
                // The store said OK, but a sale counts only when its record for sku can be read
                // back.
                Purchase purchase = readInventory(store).getPurchase(sku);
                if (purchase != null) {
                    listener.onPurchaseFinished(new BillingResult(BillingResult.OK, "Success."), purchase);
                    return;
                }
            } catch (JSONException ignored) {
            }
            // An OK without a readable record for sku is reported as BAD_RESPONSE.
            response = BillingResult.BAD_RESPONSE;
        } else if (response == InAppBillingService.RESULT_USER_CANCELED) {
            // Other store codes are passed to the listener as they are.
            response = BillingResult.USER_CANCELED;
        }
        listener.onPurchaseFinished(new BillingResult(response, "Purchase of " + sku + " did not complete."), null);
    }

    /** Ends the connection to the store; the helper can't be used after this. */
    public final void dispose() {
        // After this, queryInventory and launchPurchaseFlow throw IllegalStateException.
        this.service = null;
    }
}
