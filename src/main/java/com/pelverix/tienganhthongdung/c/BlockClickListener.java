package com.pelverix.tienganhthongdung.c;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Hands each click to the block that ViewUtils.setOnClick was given, with the clicked view.
 */
final class BlockClickListener implements View.OnClickListener {
    private final Function1 block;

    BlockClickListener(Function1 block) {
        this.block = block;
    }

    @Override
    public final void onClick(View view) {
        // The block's return value is ignored.
        this.block.invoke(view);
    }
}
