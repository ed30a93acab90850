/*
 * Parses one store purchase record once, in the constructor, and keeps the raw JSON for toString.
 * productId is required, because getString throws JSONException when it is absent. A missing
 * purchaseTime reads as 0, and a missing developerPayload reads as an empty string.
 */
package com.pelverix.tienganhthongdung.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase, read from the store's purchase record (JSON).
 */
public final class Purchase {
    private final String json;
    private final String sku;
    private final long purchaseTime;
    private final String developerPayload;

    public Purchase(String json) throws JSONException {
        JSONObject purchase = new JSONObject(json);
        this.json = json;
        this.sku = purchase.getString("productId");
        this.purchaseTime = purchase.optLong("purchaseTime");
        this.developerPayload = purchase.optString("developerPayload");
    }

    public final String getSku() {
        return this.sku;
    }

    public final long getPurchaseTime() {
        return this.purchaseTime;
    }

    public final String getDeveloperPayload() {
        return this.developerPayload;
    }

    @Override
    public final String toString() {
        return "Purchase: " + this.json;
    }
}
