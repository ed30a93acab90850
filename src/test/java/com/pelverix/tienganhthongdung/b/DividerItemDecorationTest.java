/*
 * Checks that DividerItemDecoration reserves room for its divider below each row of a vertical
 * list and to the right of each item in a horizontal one.
 */
package com.pelverix.tienganhthongdung.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DividerItemDecorationTest {
    @Test
    public void aVerticalListGetsItsDividerBelowEachRowAndAHorizontalOneBeside() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        Rect vertical = new Rect();
        // Only the offset side matters here, so a bare view, an empty list and a null state are
        // enough.
        new DividerItemDecoration(context, RecyclerView.VERTICAL).getItemOffsets(vertical, new View(context), list, null);
        Rect horizontal = new Rect();
        new DividerItemDecoration(context, RecyclerView.HORIZONTAL).getItemOffsets(horizontal, new View(context), list, null);
        // Every side except the divider's stays 0.
        assertEquals(new Rect(0, 0, 0, vertical.bottom), vertical);
        assertEquals(new Rect(0, 0, horizontal.right, 0), horizontal);
        assertTrue(vertical.bottom > 0 && horizontal.right > 0);
    }
}
