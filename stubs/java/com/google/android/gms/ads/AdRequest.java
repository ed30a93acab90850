/*
 * Stand-in for the mobile ads SDK (not served by the registries): a banner request, which carries
 * nothing here.
 */
package com.google.android.gms.ads;

/**
 * AdRequest. A TextView here; the SDK's AdView is a ViewGroup.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
