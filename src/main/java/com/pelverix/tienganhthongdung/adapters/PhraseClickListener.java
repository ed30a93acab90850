package com.pelverix.tienganhthongdung.adapters;

import com.pelverix.tienganhthongdung.classes.Phrase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a row click to the section's phrase callback.
 */
final class PhraseClickListener extends Lambda implements Function1 {
    private PhraseSection section;
    private Phrase phrase;

    PhraseClickListener(PhraseSection section, Phrase phrase) {
        super(1);
        this.section = section;
        this.phrase = phrase;
    }

    @Override
    public final Object invoke(Object clicked) {
        Intrinsics.checkParameterIsNotNull(clicked, "it");
        // The callback can be null, as the lists pass none, and then a row click does nothing.
        Function1 listener = PhraseSection.getOnPhraseClick(this.section);
        if (listener != null) {
            listener.invoke(this.phrase);
        }

        return Unit.INSTANCE;
    }
}
