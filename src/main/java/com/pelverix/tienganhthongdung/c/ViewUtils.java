/*
 * Static view and window helpers: edge-to-edge status bar setup for an activity, a click-listener
 * adapter for Kotlin function objects, and a short name for a Kotlin lambda's function interface.
 */
package com.pelverix.tienganhthongdung.c;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class ViewUtils {

    /**
     * Uses the lambda class's first generic interface. A name with the 21-character prefix
     * "kotlin.jvm.functions." is cut to what follows, such as "Function1<…>". Throws if the class
     * implements no interface.
     */
    public static String getLambdaName(Lambda lambda) {
        String name = lambda.getClass().getGenericInterfaces()[0].toString();
        if (name.startsWith("kotlin.jvm.functions.")) {
            name = name.substring(21);
        }

        return name;
    }

    // Draws the layout behind translucent system bars with a transparent status bar.
    public static final void setImmersive(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "receiver$0");
        // From API 23 the light status bar flag is added, so status bar icons are drawn dark over
        // the layout.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        Window window = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
        decorView.setSystemUiVisibility(flags);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
            setWindowFlag(window, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, true);
            setWindowFlag(window, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, false);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

    }

    public static final <T extends View> void setOnClick(T view, Function1<? super T, Unit> block) {
        Intrinsics.checkParameterIsNotNull(view, "receiver$0");
        Intrinsics.checkParameterIsNotNull(block, "block");
        view.setOnClickListener(new BlockClickListener(block));
    }

    /**
     * Reads the window attributes, sets or clears the given bits, and writes them back, since
     * changes apply only through setAttributes.
     */
    private static void setWindowFlag(Window window, int flags, boolean on) {
        WindowManager.LayoutParams winParams = window.getAttributes();
        if (on) {
            winParams.flags |= flags;
        } else {
            winParams.flags &= ~flags;
        }

        window.setAttributes(winParams);
    }

    /**
     * Fails with ClassCastException for a FunctionBase that is not a Lambda.
     */
    public String lambdaToString(FunctionBase lambda) {
        return getLambdaName((Lambda) lambda);
    }

}
