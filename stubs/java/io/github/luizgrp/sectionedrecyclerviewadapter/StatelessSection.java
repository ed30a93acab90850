/*
 * Stand-in for the sectioned RecyclerView adapter library (not served by the registries), written
 * from this app's calls: a section with a header, its subclass giving the rows.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

public abstract class StatelessSection extends Section {
    public StatelessSection(SectionParameters parameters) {
        super(parameters);
    }
}
