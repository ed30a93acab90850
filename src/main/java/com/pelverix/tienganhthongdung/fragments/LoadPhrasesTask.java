package com.pelverix.tienganhthongdung.fragments;

import android.os.AsyncTask;
import android.view.View;

import com.pelverix.tienganhthongdung.classes.Phrase;
import com.pelverix.tienganhthongdung.classes.PhraseDatabase;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Mode 1001 loads favorites, 1002 runs a search using query and catalog, and 1003 loads recent
 * rows. Any other mode gives an empty list.
 */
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
        ArrayList<Phrase> arrayList = new ArrayList<>();
        switch (modes[0].intValue()) {
            case 1001:
                arrayList = phraseDatabase.getFavorites();
                break;
            case 1002:
                // The query is lowercased with Locale.US so the matching does not depend on the
                // device locale.
                arrayList = phraseDatabase.searchPhrases(fragment.query.toLowerCase(Locale.US), fragment.catalog);
                break;
            case 1003:
                arrayList = phraseDatabase.getRecent();
                break;
        }
        return arrayList;
    }

    @Override
    protected final void onPostExecute(Object result) {
        ArrayList arrayList = (ArrayList) result;
        fragment.phrases.clear();
        fragment.phrases.addAll(arrayList);
        if (fragment.adapter != null) {
            fragment.adapter.buildSections(true);
        }
        if (fragment.view != null) {
            // The loader is hidden once results arrive.
            fragment.view.setVisibility(View.GONE);
        }
    }

    @Override
    protected final void onPreExecute() {
        // Unlike the null check in onPostExecute, this assumes the view exists, so executing the
        // task before onCreateView fails here.
        fragment.view.setVisibility(View.VISIBLE);
    }
}
