/*
 * Feeds each frame of a float ValueAnimator to the activity's drawer toggle as a slide offset, so
 * the toggle icon moves as if the drawer were dragged.
 */
package com.pelverix.tienganhthongdung;

import android.animation.ValueAnimator;

final class DrawerSlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private MainActivity activity;

    DrawerSlideUpdateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float, meaning the animator has to be built from floats or
        // this cast fails.
        float slideOffset = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        if (this.activity.drawerToggle != null) {
            this.activity.drawerToggle.onDrawerSlide(this.activity.drawerView, slideOffset);
        }
    }
}
