/*
 * Controls the main screen's banner. The activity's adView is hidden when an ad fails to load.
 * Once an ad loads, the banner is shown only if App reports the user as not premium at that
 * moment. A null adView is ignored in both cases, and the other callbacks only defer to
 * AdListener.
 */
package com.pelverix.tienganhthongdung;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class MainAdListener extends AdListener {
    private MainActivity activity;

    MainAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        if (this.activity.adView != null) {
            this.activity.adView.setVisibility(View.GONE);
        }
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        if (this.activity.adView != null) {
            this.activity.adView.setVisibility(App.getInstance().isPremium() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }
}
