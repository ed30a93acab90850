/*
 * Lists the phrases tagged with the chosen category and loads them through TagLoadTask. The chosen
 * tab's view id is saved under selected_tag in the package-named preferences, so onResume reloads
 * the same category. A new selection cancels the load that is running. Rows are separated by
 * divider decorations of the divider_inset size.
 */
package com.pelverix.tienganhthongdung.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.pelverix.tienganhthongdung.R;
import com.pelverix.tienganhthongdung.adapters.PhraseSectionAdapter;
import com.pelverix.tienganhthongdung.classes.Phrase;
import com.pelverix.tienganhthongdung.b.DividerItemDecoration;
import com.pelverix.tienganhthongdung.views.SectionsRecyclerView;

import java.util.ArrayList;

public final class TagFragment extends BaseFragment {
    private AsyncTask<Integer, Void, ArrayList<Phrase>> loadTask;
    private SharedPreferences preferences;

    public static TagFragment newInstance() {
        return new TagFragment();
    }

    /**
     * Cancels any running load before saving the id, so only the newest selection reaches the
     * list. The preferences field is only set once onActivityCreated has run.
     */
    public final void selectTag(int tagId) {
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
        this.preferences.edit().putInt("selected_tag", tagId).apply();
        this.loadTask = new TagLoadTask(this);
        this.loadTask.execute(tagId);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Named after the package, so the saved tag outlives the fragment and is read back in
        // onResume.
        this.preferences = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_favorites, viewGroup, false);
        this.loaderView = root.findViewById(R.id.loader_view);
        this.adapter = new PhraseSectionAdapter(this.phraseDatabase, this.phrases,null);
        SectionsRecyclerView sectionsRecyclerView = root.findViewById(R.id.recycler_favorites);
        sectionsRecyclerView.setHasFixedSize(true);
        sectionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        sectionsRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL).setDividerSize(R.dimen.divider_inset));
        sectionsRecyclerView.setAdapter(this.adapter);
        sectionsRecyclerView.setScrollToSectionListener(new TagScrollListener(this, sectionsRecyclerView));
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.loadTask = new TagLoadTask(this);
        // When nothing is saved, the default 0 matches no category, since resource ids are never
        // 0. TagLoadTask then falls back to the empty tag and lists every tagged phrase.
        this.loadTask.execute(new Integer[]{Integer.valueOf(this.preferences.getInt("selected_tag", 0))});
    }

    @Override
    public final void onStop() {
        // Stopping the load keeps its result from arriving while the fragment is not shown;
        // onResume starts a new one.
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
        super.onStop();
    }
}
