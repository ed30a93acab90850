/*
 * Holds one phrase row for PhraseSection and caches its child views by id in findCachedView, so
 * binds and the star and speaker handlers reuse the same lookups. Since RecyclerView recycles
 * holders, the cached views belong to whichever phrase is bound now.
 */
package com.pelverix.tienganhthongdung.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class PhraseViewHolder extends RecyclerView.ViewHolder implements LayoutContainer{
    private HashMap viewCache;
    private final View containerView;

    public PhraseViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "containerView");
        this.containerView = view;
    }

    @Override
    public final View getContainerView() {
        return this.containerView;
    }

    /**
     * The map is made lazily. A missing id caches null, which reads as a miss, so that id is
     * searched again on each call.
     */
    public final View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View container = this.getContainerView();
            if (container == null) {
                return null;
            }

            view = container.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
