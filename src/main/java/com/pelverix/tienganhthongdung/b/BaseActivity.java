/*
 * Base activity that, in onCreate, applies ViewUtils.setImmersive unless it has been turned off,
 * then locks the screen to portrait.
 */
package com.pelverix.tienganhthongdung.b;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import com.pelverix.tienganhthongdung.c.ViewUtils;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity{
    private boolean immersiveEnabled = true;

    /**
     * Takes effect only if called before this class's onCreate checks the flag, for example in a
     * subclass's onCreate before calling super.
     */
    protected final void disableImmersive(boolean requires){
        immersiveEnabled = false;
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (immersiveEnabled)
            ViewUtils.setImmersive(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
