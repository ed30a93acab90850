/*
 * RecyclerView decoration that reserves space after items and paints the theme's list divider
 * drawable into that space. The constructor reads android:listDivider from the context's theme.
 * When it is missing, getItemOffsets reserves nothing and onDraw paints nothing. Orientation
 * chooses between horizontal lines below items and vertical lines to their right, and
 * setDividerSize insets each line at both ends.
 */
package com.pelverix.tienganhthongdung.b;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    /**
     * Null when the theme lacks listDivider; getItemOffsets and onDraw both check it.
     */
    private Drawable divider;
    /**
     * Inset in pixels applied at both ends of every line; 0 until setDividerSize is called.
     */
    private int dividerSize;
    private final Rect tempRect;
    private int orientation;
    private static final int[] ATTRS;

    public DividerItemDecoration(Context context, int orientation) {
        super();
        this.context = context;
        this.tempRect = new Rect();
        TypedArray a = this.context.obtainStyledAttributes(ATTRS);
        this.divider = a.getDrawable(0);
        if (this.divider == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this ListDividerDecoration. Please set that attribute all call setDrawable()");
        }

        a.recycle();
        this.orientation = orientation;
    }

    /**
     * Converts a dimension resource to whole pixels and returns this, so the call can be chained
     * after the constructor.
     */
    public final DividerItemDecoration setDividerSize(@DimenRes int size) {
        this.dividerSize = context.getResources().getDimensionPixelSize(size);
        return this;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (this.divider == null) {
            outRect.set(0,0,0,0);
        } else if(this.orientation == RecyclerView.VERTICAL) {
            // VERTICAL reserves the divider's intrinsic height below the item; any other
            // orientation value reserves its intrinsic width to the right.
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() != null && this.divider != null) {
            if (this.orientation == RecyclerView.VERTICAL) {
                c.save();
                int left;
                int right;
                // With clipToPadding, lines span only the content area and the canvas is clipped
                // to it; otherwise they span the full width.
                if (parent.getClipToPadding()) {
                    left = parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight();
                    c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
                } else {
                    left = 0;
                    right = parent.getWidth();
                }

                // Example: width 1080, no clipping, size 16 gives a line from x 16 to 1064.
                int dispW = right - this.dividerSize;
                left += this.dividerSize;

                // No divider is drawn after the last child.
                for(int i = 0; i < parent.getChildCount() - 1; ++i) {
                    View child = parent.getChildAt(i);
                    parent.getDecoratedBoundsWithMargins(child, this.tempRect);
                    right = this.tempRect.bottom;
                    // Adding translationY keeps the line with a child that is being moved, in the
                    // bottom space getItemOffsets reserved. Example: bounds bottom 200,
                    // translation 4.6 and height 2 give bottom 205 and top 203.
                    int bottom = right + Math.round(child.getTranslationY());
                    int top = bottom - this.divider.getIntrinsicHeight();
                    this.divider.setBounds(left, top, dispW, bottom);
                    this.divider.draw(c);
                }

                c.restore();
            } else {
                c.save();
                int top;
                int bottom;
                if (parent.getClipToPadding()) {
                    top = parent.getPaddingTop();
                    bottom = parent.getHeight() - parent.getPaddingBottom();
                    c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
                } else {
                    top = 0;
                    bottom = parent.getHeight();
                }

                // The size trims each line at top and bottom; unlike the vertical case, every
                // child, including the last, gets a line.
                top += this.dividerSize;
                bottom -= this.dividerSize;
                int i = 0;

                for(int childCount = parent.getChildCount(); i < childCount; ++i) {
                    View child = parent.getChildAt(i);
                    parent.getLayoutManager().getDecoratedBoundsWithMargins(child, this.tempRect);
                    int right = this.tempRect.right;
                    // The line ends at the decorated right edge shifted by translationX, inside
                    // the width getItemOffsets reserved.
                    int left = right + Math.round(child.getTranslationX());
                    int dispL = left - this.divider.getIntrinsicWidth();
                    this.divider.setBounds(dispL, top, left, bottom);
                    this.divider.draw(c);
                }

                c.restore();
            }
        }

    }

    static {
        ATTRS = new int[]{ android.R.attr.listDivider };
    }
}
