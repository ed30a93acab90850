/*
 * Stand-in for the sectioned RecyclerView adapter library (not served by the registries), written
 * from this app's calls: the layouts of a section, made with
 * SectionParameters.builder().itemResourceId(itemLayout).headerResourceId(headerLayout).build().
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParameters {
    final int itemLayout;
    final int headerLayout;

    private SectionParameters(Builder builder) {
        this.itemLayout = builder.itemLayout;
        this.headerLayout = builder.headerLayout;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int itemLayout;
        private int headerLayout;

        public Builder itemResourceId(int itemLayout) {
            this.itemLayout = itemLayout;
            return this;
        }

        public Builder headerResourceId(int headerLayout) {
            this.headerLayout = headerLayout;
            return this;
        }

        /**
         * SectionParameters. Unset layouts stay 0 here, not null as in the library.
         */
        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
