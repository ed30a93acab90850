/*
 * Scrolls the search results so that a chosen section's first row sits at the top.
 * SectionsRecyclerView calls it with the section name.
 */
package com.pelverix.tienganhthongdung.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelverix.tienganhthongdung.views.SectionsRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SearchScrollListener implements Function1 {
    private SearchFragment fragment;
    private SectionsRecyclerView recyclerView;

    SearchScrollListener(SearchFragment searchFragment, SectionsRecyclerView sectionsRecyclerView) {
        this.fragment = searchFragment;
        this.recyclerView = sectionsRecyclerView;
    }

    /**
     * Any exception, such as a null adapter or a layout manager of another type, is swallowed and
     * the scroll is skipped.
     */
    private Unit scrollToSection(String section) {
        try {
            ((LinearLayoutManager) this.recyclerView.getLayoutManager()).scrollToPositionWithOffset(this.fragment.adapter.positionOf(section), 0);
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Kotlin function entry point; the argument must be a String section name.
     */
    @Override
    public final Object invoke(Object obj) {
        return scrollToSection((String) obj);
    }
}
