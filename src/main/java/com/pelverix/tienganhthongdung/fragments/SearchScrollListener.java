package com.pelverix.tienganhthongdung.fragments;

import a.i;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelverix.tienganhthongdung.views.SectionsRecyclerView;

/**
 * Scrolls the search results so that the chosen section sits at the top.
 */
final class SearchScrollListener implements a.d.a.b_2 {
    private SearchFragment fragment;
    private SectionsRecyclerView recyclerView;

    SearchScrollListener(SearchFragment searchFragment, SectionsRecyclerView sectionsRecyclerView) {
        this.fragment = searchFragment;
        this.recyclerView = sectionsRecyclerView;
    }

    /**
     * Failures are swallowed and the method always returns null.
     */
    private i scrollToSection(String section) {
        try {
            ((LinearLayoutManager) this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(this.fragment.adapter.positionOf(section), 0);
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Object a(Object obj) {
        return scrollToSection((String) obj);
    }
}
