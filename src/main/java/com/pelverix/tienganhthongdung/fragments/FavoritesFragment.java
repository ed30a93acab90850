/*
 * Shows the favorite phrases in a sectioned list. LoadPhrasesTask loads them in mode 1001 into the
 * phrases list that the adapter shares. The IS_HAS_STAR preference works as a switch for each
 * attach: reload loads only while the flag is true and then clears it, and onDetach sets it back
 * to true.
 */
package com.pelverix.tienganhthongdung.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.pelverix.tienganhthongdung.App;
import com.pelverix.tienganhthongdung.R;
import com.pelverix.tienganhthongdung.adapters.PhraseSectionAdapter;
import com.pelverix.tienganhthongdung.views.SectionsRecyclerView;

public final class FavoritesFragment extends BaseFragment {
    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    public final void reload() {
        // The flag defaults to true, so the first reload loads even before any value is saved.
        // Later reload calls skip the query until the fragment detaches.
        if (App.getInstance().getPreferences().getBoolean("IS_HAS_STAR",true)) {
            new LoadPhrasesTask(this).execute(new Integer[]{1001});
            App.getInstance().getPreferences().edit().putBoolean("IS_HAS_STAR",false).apply();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_favorites, viewGroup, false);
        this.loaderView = root.findViewById(R.id.loader_view);
        // The adapter receives the fragment's own phrases list, which the load task refills in
        // place.
        this.adapter = new PhraseSectionAdapter(this.phraseDatabase, this.phrases,null);
        SectionsRecyclerView sectionsRecyclerView = root.findViewById(R.id.recycler_favorites);
        sectionsRecyclerView.setHasFixedSize(true);
        sectionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        sectionsRecyclerView.setAdapter(this.adapter);
        sectionsRecyclerView.setScrollToSectionListener(new FavoritesScrollListener(this, sectionsRecyclerView));
        return root;
    }

    @Override
    public final void onDetach()
    {
        super.onDetach();
        // Setting the flag here makes the next attach load the favorites again.
        App.getInstance().getPreferences().edit().putBoolean("IS_HAS_STAR",true).apply();
    }
}
