/*
 * Runs a tag search off the main thread for TagFragment. It turns a category view id into its tag
 * and copies the results into the fragment's phrases list.
 */
package com.pelverix.tienganhthongdung.fragments;

import android.os.AsyncTask;
import android.view.View;

import com.pelverix.tienganhthongdung.classes.PhraseCategory;
import com.pelverix.tienganhthongdung.classes.PhraseDatabase;

import java.util.ArrayList;

final class TagLoadTask extends AsyncTask {
    private TagFragment fragment;
    private PhraseDatabase phraseDatabase;

    TagLoadTask(TagFragment tagFragment) {
        this.fragment = tagFragment;
        // Kept here, as the fragment drops its database when it is destroyed during the load.
        this.phraseDatabase = tagFragment.phraseDatabase;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // An id without a category gives null, which is replaced by the empty string. The LIKE
        // search then matches every non-null tag.
        String tag = PhraseCategory.tagForResource(((Integer[]) params)[0].intValue());
        if (tag == null) {
            tag = "";
        }
        return this.phraseDatabase.searchByTag(tag);
    }

    @Override
    protected final void onPostExecute(Object result) {
        ArrayList phrases = (ArrayList) result;
        // Refilled in place, because the adapter holds this same list object.
        this.fragment.phrases.clear();
        this.fragment.phrases.addAll(phrases);
        if (this.fragment.adapter != null) {
            this.fragment.adapter.buildSections(true);
        }
        if (this.fragment.loaderView != null) {
            this.fragment.loaderView.setVisibility(View.GONE);
        }
    }

    @Override
    protected final void onPreExecute() {
        // Checked for null because the view may already have been dropped by onDestroyView.
        if (this.fragment.loaderView != null) {
            this.fragment.loaderView.setVisibility(View.VISIBLE);
        }
    }
}
