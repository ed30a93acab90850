/*
 * Makes the search container visible and then starts the activity's reveal animator; visibility
 * comes first so the animation plays on a shown view.
 */
package com.pelverix.tienganhthongdung;

import android.view.View;

final class RevealRunnable implements Runnable {
    private MainActivity activity;

    RevealRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        this.activity.searchContainer.setVisibility(View.VISIBLE);
        this.activity.revealAnimator.start();
    }
}
