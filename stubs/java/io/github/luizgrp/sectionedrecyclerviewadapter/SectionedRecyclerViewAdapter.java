/*
 * Stand-in for the sectioned RecyclerView adapter library (not served by the registries), written
 * from this app's calls: the adapter over the sections in the order they were added, each shown
 * as its header row followed by its item rows.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> tags = new ArrayList<>();
    private final List<Section> sections = new ArrayList<>();

    /** Removes all sections. */
    public final void removeAllSections() {
        this.tags.clear();
        this.sections.clear();
    }

    /** Adds a section after the others, under a tag that positionOf finds it by. */
    public final void addSection(String tag, Section section) {
        // SectionedRecyclerViewAdapter. A repeated tag adds another section here; the library
        // keeps one section per tag.
        this.tags.add(tag);
        this.sections.add(section);
    }

    /** The adapter position of the header of the section added under tag. */
    public final int positionOf(String tag) {
        int position = 0;
        for (int index = 0; index < this.sections.size(); index++) {
            if (this.tags.get(index).equals(tag)) {
                return position;
            }
            position += 1 + this.sections.get(index).getContentItemsTotal();
        }
        throw new IllegalArgumentException("No section tagged " + tag);
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (Section section : this.sections) {
            count += 1 + section.getContentItemsTotal();
        }
        return count;
    }

    /** The index of the section that shows position, and the row of it there (0 is the header). */
    private int[] locate(int position) {
        int row = position;
        for (int index = 0; index < this.sections.size(); index++) {
            int rows = 1 + this.sections.get(index).getContentItemsTotal();
            if (row < rows) {
                return new int[]{index, row};
            }
            row -= rows;
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    /** Even types are the headers and odd types the items of section type / 2. */
    @Override
    public final int getItemViewType(int position) {
        int[] at = locate(position);
        // SectionedRecyclerViewAdapter. Two types per section here, unlike the library, which also
        // reserves footer and state types.
        return 2 * at[0] + (at[1] == 0 ? 0 : 1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = this.sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext()).inflate(
                header ? section.parameters.headerLayout : section.parameters.itemLayout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == 0) {
            this.sections.get(at[0]).onBindHeaderViewHolder(holder);
        } else {
            this.sections.get(at[0]).onBindItemViewHolder(holder, at[1] - 1);
        }
    }
}
