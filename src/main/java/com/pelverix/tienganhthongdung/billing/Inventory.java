package com.pelverix.tienganhthongdung.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases the user owns, by sku.
 */
public final class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    final void addPurchase(Purchase purchase) {
        // Keyed by sku: a second purchase of the same sku replaces the first.
        this.purchases.put(purchase.getSku(), purchase);
    }

    /** The owned purchase of sku, or null when it is not owned. */
    public final Purchase getPurchase(String sku) {
        return this.purchases.get(sku);
    }
}
