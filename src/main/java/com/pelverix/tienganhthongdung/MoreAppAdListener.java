/*
 * Controls the banner on the more-apps screen through the AdView passed to the constructor. It is
 * hidden when an ad fails to load and made visible whenever one loads, with no premium check,
 * unlike MainAdListener. The remaining callbacks pass straight to AdListener.
 */
package com.pelverix.tienganhthongdung;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

final class MoreAppAdListener extends AdListener {
    private MoreAppActivity activity;
    private AdView view;

    MoreAppAdListener(MoreAppActivity moreAppActivity, AdView adView) {
        this.activity = moreAppActivity;
        this.view = adView;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so a failed banner takes up no layout space.
        this.view.setVisibility(View.GONE);
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }
}
