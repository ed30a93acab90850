/*
 * Turns a flat phrase list into alphabetical sections for a sectioned RecyclerView. buildSections
 * clears the old sections and adds one PhraseSection for each letter A to Z that has phrases whose
 * English text starts with it, in either case. It then adds one "#" section for the rest and
 * redraws. Sections show in the order they are added, so "#" comes last.
 */
package com.pelverix.tienganhthongdung.adapters;

import com.pelverix.tienganhthongdung.classes.Phrase;
import com.pelverix.tienganhthongdung.classes.PhraseDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class PhraseSectionAdapter extends SectionedRecyclerViewAdapter {
    private final PhraseDatabase dataBaseHelper;
    private final List<Phrase> phrases;
    private final Function1<Phrase, Unit> onPhraseClick;

    public PhraseSectionAdapter(PhraseDatabase dataBaseHelper, List<? extends Phrase> list, Function1<? super Phrase, Unit> onPhraseClick) {
        Intrinsics.checkParameterIsNotNull(dataBaseHelper, "dataBaseHelper");
        Intrinsics.checkParameterIsNotNull(list, "phrases");
        this.dataBaseHelper = dataBaseHelper;
        this.phrases = (List<Phrase>) list;
        this.onPhraseClick = (Function1<Phrase, Unit>) onPhraseClick;
    }

    /**
     * Clearing first lets a repeated call rebuild from scratch instead of adding duplicate
     * sections; each letter rescans the whole list, 27 passes in all.
     */
    public final void buildSections(boolean flag) {
        removeAllSections();
        // One section per letter 'A'..'Z'
        int letter = 65;
        int lastLetter = 90;
        if (letter <= lastLetter) {
            while (true) {
                List<Phrase> matching = new ArrayList<>();
                Iterable<Phrase> allPhrases = this.phrases;
                Iterator<Phrase> iterator = allPhrases.iterator();

                while (iterator.hasNext()) {
                    Phrase phrase = iterator.next();
                    String english = phrase.getEnglish();
                    if (english != null) {
                        // English text must be null or non-empty, since charAt(0) on an empty
                        // string throws.
                        char first = english.charAt(0);
                        // The match ignores case, so "apple" and "Apple" both go to section A,
                        // while "É" matches no letter.
                        if (CharsKt.equals(first, (char) letter, true)) {
                            matching.add(phrase);
                        }
                    }
                }

                if (!matching.isEmpty()) {
                    String title = String.valueOf((char) letter);
                    addSection(String.valueOf((char) letter), new PhraseSection(this.dataBaseHelper, title, matching, this.onPhraseClick));
                }

                if (letter == lastLetter) {
                    break;
                }

                ++letter;
            }
        }

        // Phrases that don't start with a letter go under "#"
        List<Phrase> others = new ArrayList<>();
        Iterable<Phrase> remaining = this.phrases;
        Iterator<Phrase> otherIterator = remaining.iterator();

        while (otherIterator.hasNext()) {
            Phrase phrase = otherIterator.next();
            if (phrase.getEnglish() != null) {
                char first = phrase.getEnglish().charAt(0);
                // First characters whose upper case falls outside 'A'..'Z', such as '3' or 'É', go
                // here, as do phrases with null English text.
                if (Character.toUpperCase(first) < 'A' || Character.toUpperCase(phrase.getEnglish().charAt(0)) > 'Z') {
                    others.add(phrase);
                }
            } else {
                others.add(phrase);
            }
        }

        if (!others.isEmpty()) {
            addSection("#", new PhraseSection(this.dataBaseHelper, "#", others, this.onPhraseClick));
        }

        // Redraws the whole list, because every section position may have shifted.
        this.notifyDataSetChanged();
    }
}
