/*
 * Stand-in for the mobile ads SDK (not served by the registries): the banner's listener, whose
 * callbacks do nothing until a subclass overrides them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
