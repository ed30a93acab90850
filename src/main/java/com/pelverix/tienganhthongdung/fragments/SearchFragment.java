/*
 * Runs a text search over phrases and shows the results in a sectioned list. Each call to search
 * stores the text as the shared query and starts a new LoadPhrasesTask in mode 1002. The previous
 * task is cancelled first, so only the latest search fills the list. The scroll listener uses the
 * same adapter to jump to sections.
 */
package com.pelverix.tienganhthongdung.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.pelverix.tienganhthongdung.R;
import com.pelverix.tienganhthongdung.adapters.PhraseSectionAdapter;
import com.pelverix.tienganhthongdung.views.SectionsRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchFragment extends BaseFragment {
    private LoadPhrasesTask searchTask;
    private ArrayList<String> suggestions;

    public final void search(CharSequence charSequence) {
        setQuery(charSequence.toString());
        // cancel(true) keeps the old task's onPostExecute from running, so a slow earlier search
        // cannot overwrite newer results.
        if (searchTask != null && !searchTask.isCancelled()) {
            searchTask.cancel(true);
        }
        this.searchTask = new LoadPhrasesTask(this);
        // Mode 1002 makes the task call searchPhrases with the lowercased query and the inherited
        // catalog.
        searchTask.execute(new Integer[]{1002});
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Rebuilt from the suggestions string array each time the activity is created, and cleared
        // in onDestroyView.
        this.suggestions = new ArrayList<>();
        this.suggestions.addAll(Arrays.asList(getResources().getStringArray(R.array.suggestions)));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
        this.loaderView = root.findViewById(R.id.loader_view);
        // Hidden until a search starts, because the task's onPreExecute makes it visible.
        this.loaderView.setVisibility(View.GONE);
        this.adapter = new PhraseSectionAdapter(this.phraseDatabase, this.phrases,null);
        SectionsRecyclerView sectionsRecyclerView = root.findViewById(R.id.recycler_favorites);
        sectionsRecyclerView.setHasFixedSize(true);
        sectionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        sectionsRecyclerView.setAdapter(this.adapter);
        sectionsRecyclerView.setScrollToSectionListener(new SearchScrollListener(this, sectionsRecyclerView));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops a pending result from being delivered after the view is gone.
        if (this.searchTask != null) {
            this.searchTask.cancel(true);
            this.searchTask = null;
        }
        this.suggestions = null;
    }
}
