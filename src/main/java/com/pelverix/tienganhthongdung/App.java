package com.pelverix.tienganhthongdung;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The application: holds the shared preferences and, for this run, whether the user bought the
 * pro version. Premium is set only from a verified purchase, so it starts false on every launch.
 */
public final class App extends Application {
    /**
     * Set in onCreate, so getInstance returns null until the Application has been created.
     */
    private static App instance;
    private boolean premium;

    public static App getInstance() {
        return instance;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The same file TagFragment keeps "selected_tag" in.
     */
    public final SharedPreferences getPreferences() {
        // Every caller opens the same file by name, so values written through one are read by the
        // others.
        return getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }

    public final boolean isPremium() {
        return premium;
    }

    public final void setPremium(boolean premium) {
        this.premium = premium;
    }
}
