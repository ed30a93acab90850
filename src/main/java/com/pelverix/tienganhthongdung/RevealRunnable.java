package com.pelverix.tienganhthongdung;

final class RevealRunnable implements Runnable {
    private MainActivity activity;

    RevealRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // The container is made visible before the reveal starts, or the animation would run on a
        // hidden view.
        this.activity.searchContainer.setVisibility(0);
        this.activity.revealAnimator.start();
    }
}
