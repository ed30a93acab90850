/*
 * Draws a column of 27 labels, A to Z and #, along the right edge of the list and turns touches
 * there into section choices. The constructor reserves the column by adding its width to the right
 * padding. draw lays the labels out in equal slots, and onTouchEvent maps a touch's y to the same
 * slot through sectionAt.
 */
package com.pelverix.tienganhthongdung.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * A RecyclerView with the section letters down its right side. A touch on a letter hands that
 * letter to the scroll-to-section listener; the rows keep clear of the letters by a right padding.
 */
public final class SectionsRecyclerView extends RecyclerView {
    /**
     * Splitting on the empty pattern gives one string per character: 27 labels.
     */
    private static final String[] SECTIONS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".split("");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indexWidth;
    private Function1<? super String, ?> scrollToSectionListener;

    public SectionsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 24 dp in pixels; at density 2 the column is 48 px wide.
        this.indexWidth = Math.round(24 * density);
        this.paint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        this.paint.setTextSize(11 * density);
        this.paint.setTextAlign(Paint.Align.CENTER);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + this.indexWidth, getPaddingBottom());
    }

    public final void setScrollToSectionListener(Function1<? super String, ?> listener) {
        this.scrollToSectionListener = listener;
    }

    /**
     * The letter drawn at height y, or null above or below the index.
     */
    private String sectionAt(float y) {
        // Each label owns height/27 of the view. With a height of 540, y = 100 gives 100 * 27 /
        // 540 = 5, which is "F".
        int index = (int) (y * SECTIONS.length / getHeight());
        return index >= 0 && index < SECTIONS.length ? SECTIONS[index] : null;
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        float rowHeight = (float) getHeight() / SECTIONS.length;
        float x = getWidth() - this.indexWidth / 2f;
        for (int i = 0; i < SECTIONS.length; i++) {
            // The baseline sits half a text size below the slot's middle, so each label is roughly
            // centred in its slot.
            canvas.drawText(SECTIONS[i], x, rowHeight * i + (rowHeight + this.paint.getTextSize()) / 2, this.paint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touches left of the column go to the list as usual.
        if (event.getX() < getWidth() - this.indexWidth) {
            return super.onTouchEvent(event);
        }
        String section = sectionAt(event.getY());
        // Down and move events report a letter, but the lifting finger does not. Returning true
        // keeps every touch in the column from scrolling the list.
        if (section != null && this.scrollToSectionListener != null && event.getActionMasked() != MotionEvent.ACTION_UP) {
            this.scrollToSectionListener.invoke(section);
        }
        return true;
    }
}
