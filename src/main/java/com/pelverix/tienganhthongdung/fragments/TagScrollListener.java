package com.pelverix.tienganhthongdung.fragments;

import a.i;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelverix.tienganhthongdung.views.SectionsRecyclerView;

/**
 * Scrolls the tag list so that the chosen section sits at the top.
 */
final class TagScrollListener implements a.d.a.b_2 {
    private TagFragment fragment;
    private SectionsRecyclerView recyclerView;

    TagScrollListener(TagFragment tagFragment, SectionsRecyclerView sectionsRecyclerView) {
        this.fragment = tagFragment;
        this.recyclerView = sectionsRecyclerView;
    }

    /**
     * Exceptions are swallowed and the result is always null.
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
