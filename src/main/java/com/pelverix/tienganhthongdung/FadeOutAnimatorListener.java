/*
 * Mirrors the fade-in listener. When the animation starts, search_results fades to transparent
 * over 200 ms. When it ends, the activity's background transition is reversed over 300 ms and the
 * whole search container is set to GONE.
 */
package com.pelverix.tienganhthongdung;

import android.animation.Animator;
import android.view.View;

final class FadeOutAnimatorListener implements Animator.AnimatorListener {
    private MainActivity activity;

    FadeOutAnimatorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // This end handler needs both backgroundTransition and searchContainer to be set on the
        // activity.
        this.activity.backgroundTransition.reverseTransition(300);
        this.activity.searchContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.activity.searchContainer != null) {
            this.activity.searchContainer.findViewById(R.id.search_results).animate().alpha(0.0f).setDuration(200);
        }
    }
}
