/*
 * Stand-in for the sectioned RecyclerView adapter library (not served by the registries), written
 * from this app's calls: a section, one header row and a() item rows, from the layouts of its d.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a_2 {
    final d parameters;

    protected a_2(d parameters) {
        this.parameters = parameters;
    }

    /** The number of item rows. */
    public abstract int a();

    public abstract RecyclerView.ViewHolder a(View headerView);

    public abstract void a(RecyclerView.ViewHolder headerHolder);

    public abstract RecyclerView.ViewHolder b(View itemView);

    public abstract void a(RecyclerView.ViewHolder itemHolder, int position);
}
