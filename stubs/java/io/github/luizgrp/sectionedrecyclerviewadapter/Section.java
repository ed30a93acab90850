/*
 * Stand-in for the sectioned RecyclerView adapter library (not served by the registries), written
 * from this app's calls: a section, one header row and getContentItemsTotal() item rows,
 * from the layouts of its SectionParameters.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section. Here every section has a header; in the library it is optional.
 */
public abstract class Section {
    final SectionParameters parameters;

    protected Section(SectionParameters parameters) {
        this.parameters = parameters;
    }

    /** The number of item rows. */
    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getHeaderViewHolder(View headerView);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder headerHolder);

    public abstract RecyclerView.ViewHolder getItemViewHolder(View itemView);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder itemHolder, int position);
}
