/*
 * Loads phrases off the main thread for a BaseFragment and copies them into the fragment's phrases
 * list when it finishes. A single Integer parameter picks the query: 1001 for favorites, 1002 for
 * a text search using the fragment's query and catalog, and 1003 for recent phrases. Any other
 * value gives an empty list.
 */
package com.pelverix.tienganhthongdung.fragments;

import android.os.AsyncTask;
import android.view.View;

import com.pelverix.tienganhthongdung.classes.Phrase;
import com.pelverix.tienganhthongdung.classes.PhraseDatabase;

import java.util.ArrayList;
import java.util.Locale;

final class LoadPhrasesTask extends AsyncTask {
    private BaseFragment fragment;
    private PhraseDatabase phraseDatabase;

    LoadPhrasesTask(BaseFragment baseFragment) {
        fragment = baseFragment;
        // Kept here, as the fragment drops its database when it is destroyed during the load.
        phraseDatabase = baseFragment.phraseDatabase;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        Integer[] modes = (Integer[]) params;
        ArrayList<Phrase> phrases = new ArrayList<>();
        switch (modes[0].intValue()) {
            case 1001:
                phrases = phraseDatabase.getFavorites();
                break;
            case 1002:
                // Query and catalog are read when the background work runs, and the query is
                // lowercased with a fixed locale.
                phrases = phraseDatabase.searchPhrases(fragment.query.toLowerCase(Locale.US), fragment.catalog);
                break;
            case 1003:
                phrases = phraseDatabase.getRecent();
                break;
        }
        return phrases;
    }

    @Override
    protected final void onPostExecute(Object result) {
        ArrayList phrases = (ArrayList) result;
        // The list is refilled rather than replaced because the adapter was built with this same
        // list object.
        fragment.phrases.clear();
        fragment.phrases.addAll(phrases);
        if (fragment.adapter != null) {
            fragment.adapter.buildSections(true);
        }
        if (fragment.loaderView != null) {
            // The loader is hidden once results arrive.
            fragment.loaderView.setVisibility(View.GONE);
        }
    }

    @Override
    protected final void onPreExecute() {
        // Runs on the main thread before doInBackground, so the loader shows while the query runs.
        fragment.loaderView.setVisibility(View.VISIBLE);
    }
}
