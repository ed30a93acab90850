/*
 * Posted work that re-syncs the drawer toggle's indicator with the drawer's current state, skipped
 * while drawerToggle is null.
 */
package com.pelverix.tienganhthongdung;

final class DrawerSyncRunnable implements Runnable {
    private MainActivity activity;

    DrawerSyncRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        if (this.activity.drawerToggle != null) {
            this.activity.drawerToggle.syncState();
        }
    }
}
