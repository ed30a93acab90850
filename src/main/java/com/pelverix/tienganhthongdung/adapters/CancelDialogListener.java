/*
 * Shared, stateless dialog handler that only cancels its dialog; FavoriteClickListener uses it as
 * the No button of the remove-favorite prompt.
 */
package com.pelverix.tienganhthongdung.adapters;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
