/*
 * Forwards every received broadcast to an Action callback, ignoring the intent and context; with a
 * null listener, broadcasts are dropped.
 */
package com.pelverix.tienganhthongdung.c;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {
    private final Action listener;

    public ActionReceiver(Action listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.listener != null) {
            this.listener.onAction();
        }
    }
}
