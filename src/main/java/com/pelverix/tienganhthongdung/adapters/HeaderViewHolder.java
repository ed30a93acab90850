/*
 * Holds one section header row and finds its child views through findCachedView, which keeps each
 * found view in a map keyed by id so rebinds of a recycled header skip findViewById.
 */
package com.pelverix.tienganhthongdung.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class HeaderViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    private HashMap viewCache;
    private final View containerView;

    public HeaderViewHolder(View containerView) {
        super(containerView);
        Intrinsics.checkParameterIsNotNull(containerView, "containerView");
        this.containerView = containerView;
    }

    @Override
    public final View getContainerView() {
        return this.containerView;
    }

    /**
     * The map is made on first use. A lookup that finds nothing stores null, which reads back as a
     * miss, so a missing id is searched again on every call.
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
