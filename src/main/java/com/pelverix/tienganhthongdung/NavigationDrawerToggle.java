/*
 * Drawer toggle for MainActivity that, each time the drawer opens, records that the user has
 * learned the drawer and closes an open search panel.
 */
package com.pelverix.tienganhthongdung;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

final class NavigationDrawerToggle extends ActionBarDrawerToggle {
    private MainActivity activity;
    private SharedPreferences preferences;

    NavigationDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, int openDescRes, int closeDescRes, SharedPreferences sharedPreferences) {
        super(activity, drawerLayout, R.string.drawer_toggle, R.string.drawer_toggle);
        this.activity = mainActivity;
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        // The learned flag is saved only the first time: it is set on the activity and persisted
        // under navigation_drawer_learned with apply. Later openings skip the preference write.
        if (!this.activity.drawerLearned) {
            this.activity.drawerLearned = true;
            this.preferences.edit().putBoolean("navigation_drawer_learned", true).apply();
        }
        // Opening the drawer while search is showing hides the search panel first.
        if (this.activity.searchShown) {
            this.activity.hideSearch();
        }
    }
}
