/*
 * A Kotlin suspend lambda written out as a class. The coroutine machinery calls create to get a
 * fresh instance bound to a new completion. invoke runs that instance's invokeSuspend, which posts
 * the switch from the splash screen to MainActivity.
 */
package com.pelverix.tienganhthongdung;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The splash screen's launch block: opens MainActivity and ends the splash, on the UI thread.
 */
final class SplashCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SplashActivity activity;

    SplashCoroutine(SplashActivity splashActivity, Continuation<Object> completion) {
        super(2, completion);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new SplashCoroutine(this.activity, (Continuation<Object>) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SplashCoroutine) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        // runOnUiThread because the coroutine may run off the main thread. Unit is returned at
        // once, so the block never suspends.
        this.activity.runOnUiThread(() -> {
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            this.activity.finish();
        });
        return Unit.INSTANCE;
    }
}
