/*
 * Stand-in for the sectioned RecyclerView adapter library (not served by the registries), written
 * from this app's calls: the layouts of a section, made with d.a().a(itemLayout).b(headerLayout).a().
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class d {
    final int itemLayout;
    final int headerLayout;

    private d(Builder builder) {
        this.itemLayout = builder.itemLayout;
        this.headerLayout = builder.headerLayout;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private int itemLayout;
        private int headerLayout;

        public Builder a(int itemLayout) {
            this.itemLayout = itemLayout;
            return this;
        }

        public Builder b(int headerLayout) {
            this.headerLayout = headerLayout;
            return this;
        }

        public d a() {
            return new d(this);
        }
    }
}
