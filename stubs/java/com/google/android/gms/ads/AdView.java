/*
 * Stand-in for the mobile ads SDK (not served by the registries): a plain banner that shows the
 * word "Advertisement". No ad server is contacted; a load reports loaded to the listener, on the
 * UI thread, as a served banner would.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Advertisement");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xFF, 0xF3, 0xE0));
        setTextColor(Color.rgb(0x4E, 0x34, 0x2E));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            if (this.adListener != null) {
                this.adListener.onAdLoaded();
            }
        });
    }
}
