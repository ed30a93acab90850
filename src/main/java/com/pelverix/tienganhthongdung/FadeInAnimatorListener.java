/*
 * Attached to an animation in MainActivity, this listener hides the search_results view inside
 * searchContainer when that animation starts. When the animation ends, it fades the view back in
 * over 200 ms, so the results appear only after the container animation finishes. Cancel and
 * repeat do nothing, and a null searchContainer skips both steps.
 */
package com.pelverix.tienganhthongdung;

import android.animation.Animator;

final class FadeInAnimatorListener implements Animator.AnimatorListener {
    private MainActivity activity;

    FadeInAnimatorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.activity.searchContainer != null) {
            this.activity.searchContainer.findViewById(R.id.search_results).animate().alpha(1.0f).setDuration(200);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.activity.searchContainer != null) {
            this.activity.searchContainer.findViewById(R.id.search_results).setAlpha(0.0f);
        }
    }
}
