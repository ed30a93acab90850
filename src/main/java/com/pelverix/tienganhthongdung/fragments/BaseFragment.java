package com.pelverix.tienganhthongdung.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelverix.tienganhthongdung.adapters.PhraseSectionAdapter;
import com.pelverix.tienganhthongdung.classes.Phrase;
import com.pelverix.tienganhthongdung.classes.PhraseDatabase;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Shared state for the list fragments. The load tasks read and write phrases, query, catalog,
 * adapter and loaderView directly.
 */
public class BaseFragment extends Fragment {
    protected PhraseSectionAdapter adapter;
    protected PhraseDatabase phraseDatabase;
    protected ArrayList<Phrase> phrases = new ArrayList<>();
    protected View loaderView;
    String query = "";
    protected String catalog = "";

    protected final void setQuery(String query) {
        this.query = query;
    }

    public void reload() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.phraseDatabase = new PhraseDatabase(getActivity());
        // An IO failure is only logged, and the queries that follow then return empty lists.
        try {
            this.phraseDatabase.copyDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A task still running after this point keeps its own reference, and its query opens the
        // database again.
        this.phraseDatabase.close();
        this.phraseDatabase = null;
        this.adapter = null;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        loaderView = null;
    }
}
