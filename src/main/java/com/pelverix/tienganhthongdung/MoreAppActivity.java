package com.pelverix.tienganhthongdung;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelverix.tienganhthongdung.adapters.AppListAdapter;
import com.pelverix.tienganhthongdung.b.BaseActivity;

import java.util.ArrayList;

/**
 * The maker's other apps, loaded from the list server by AppListLoadTask, above a banner.
 */
public final class MoreAppActivity extends BaseActivity {
    View progressView;
    AppListAdapter adapter;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_more_app);
        this.progressView = findViewById(R.id.loader_view);
        // Starts empty; AppListLoadTask fills it.
        this.adapter = new AppListAdapter(this, new ArrayList<>());
        ((ListView) findViewById(R.id.list_apps)).setAdapter(this.adapter);
        AdView adView = findViewById(R.id.ad_view);
        // The upgrade removes ads: for a premium user the banner is never loaded and stays gone.
        if (!App.getInstance().isPremium()) {
            adView.setAdListener(new MoreAppAdListener(this, adView));
            adView.loadAd(new AdRequest.Builder().build());
        }
        // A new load runs on every onCreate, so a recreated screen loads the list again.
        new AppListLoadTask(this).execute();
    }
}
