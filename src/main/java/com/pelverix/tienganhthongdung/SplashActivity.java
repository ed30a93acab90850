package com.pelverix.tienganhthongdung;

import android.os.Bundle;

import com.pelverix.tienganhthongdung.b.BaseActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Entry screen that hands its work to a coroutine instead of blocking onCreate.
 */
public final class SplashActivity extends BaseActivity {
    @Override
    protected final void onCreate(Bundle bundle) {
        // Immersive mode is turned off before super.onCreate so the base class sees it during
        // its own setup.
        disableImmersive(false);
        super.onCreate(bundle);
        // Runs the splash work on the global coroutine scope with default context and start
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashCoroutine(this, null));
    }
}
