/*
 * Opens the search panel through the activity whenever the search field gains focus; losing focus
 * does nothing here.
 */
package com.pelverix.tienganhthongdung;

import android.view.View;

final class SearchFocusListener implements View.OnFocusChangeListener {
    private MainActivity activity;

    SearchFocusListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.activity.showSearch();
        }
    }
}
