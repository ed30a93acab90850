/*
 * Reacts to every edit of the search field. It sets the first menu item's icon, opens the search
 * panel when characters were added, and passes the current text to SearchFragment.search. Only
 * onTextChanged does any work.
 */
package com.pelverix.tienganhthongdung;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelverix.tienganhthongdung.fragments.SearchFragment;

final class SearchTextWatcher implements TextWatcher {
    private MainActivity activity;
    private SearchFragment fragment;

    SearchTextWatcher(MainActivity mainActivity, SearchFragment searchFragment) {
        this.activity = mainActivity;
        this.fragment = searchFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The first menu item's icon is the clear icon while the field holds text; only newly typed
        // characters show the search panel.
        if (this.activity.menu != null && this.activity.menu.size() > 0) {
            this.activity.menu.getItem(0).setIcon(charSequence.length() > 0 ? R.drawable.abc_ic_clear_material : R.drawable.abc_ic_search_api_material);
            // count is the number of characters just inserted. A deletion has a count of 0, so
            // results update without reopening the panel.
            if (count > 0) {
                this.activity.showSearch();
            }
        }
        // The search runs even when the menu is missing or empty, so the fragment always receives
        // the latest text.
        this.fragment.search(charSequence);
    }
}
