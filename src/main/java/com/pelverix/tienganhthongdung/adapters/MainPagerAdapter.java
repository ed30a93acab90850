/*
 * Backs a two-page pager, with TagFragment at position 0 and FavoritesFragment at position 1. It
 * keeps the live fragment of each page in the fragments array so the host can call into them.
 * getItem fills the array when the pager first builds a page. instantiateItem also records
 * fragments that the state adapter restores from saved state, which never pass through getItem.
 * updateFirstPage and refreshPage work only through that array.
 */
package com.pelverix.tienganhthongdung.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelverix.tienganhthongdung.fragments.BaseFragment;
import com.pelverix.tienganhthongdung.fragments.FavoritesFragment;
import com.pelverix.tienganhthongdung.fragments.TagFragment;

import java.util.Locale;

public final class MainPagerAdapter extends FragmentStatePagerAdapter {
    private Fragment[] fragments;
    private final int pageCount;
    private final String[] titles;

    public MainPagerAdapter(FragmentManager fragmentManager, String[] titles, int count) {
        super(fragmentManager);
        this.titles = titles;
        // getCount returns this fixed 2, which matches the two cases of getItem and the array
        // length.
        pageCount = 2;
    }

    /**
     * Does nothing until page 0 has been created by getItem or restored.
     */
    public final void updateFirstPage(int tag) {
        if (fragments != null && fragments.length > 0 && fragments[0] != null) {
            // The cast holds because getItem puts a TagFragment at position 0.
            TagFragment tagFragment = (TagFragment) fragments[0];
            tagFragment.selectTag(tag);
        }

    }

    public final void refreshPage(int position) {
        // Position must not be negative; a position past the end or an empty slot does nothing.
        if (fragments != null && fragments.length > position) {
            BaseFragment fragment = (BaseFragment) fragments[position];
            if (fragment != null) {
                fragment.reload();
            }
        }

    }

    @Override
    public final int getCount() {
        return pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        if (fragments == null) {
            fragments = new Fragment[2];
        }

        // A fragment is created once per position; the fragments that the state adapter restores
        // are cached by instantiateItem instead.
        if (fragments[position] == null) {
            BaseFragment tagFragment = null;
            switch (position) {
                case 0: {
                    tagFragment =  TagFragment.newInstance();
                    break;
                }
                case 1: {
                    tagFragment = FavoritesFragment.newInstance();
                    break;
                }
            }

            fragments[position] = tagFragment;
        }

        return fragments[position];
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (fragments == null) {
            fragments = new Fragment[2];
        }

        fragments[position] = fragment;
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Locale.US keeps upper-casing independent of the device language, so "favorites" becomes
        // "FAVORITES"; a position with no title gives an empty string.
        return titles != null && position < titles.length ? titles[position].toUpperCase(Locale.US) : "";
    }
}
