/*
 * One alphabetical section of the phrase list, built by PhraseSectionAdapter from a title and its
 * phrases. The header row shows the title. Each item row shows a phrase's English and Vietnamese
 * text, a star lit for a favorite, and a speaker button. Binding an item attaches three handlers
 * that capture that phrase: PhraseClickListener for the row, which reaches onPhraseClick through
 * getOnPhraseClick, then FavoriteClickListener for the star and SpeakClickListener for the
 * speaker. HeaderViewHolder and PhraseViewHolder supply the holders, and their cached lookups
 * serve every rebind.
 */
package com.pelverix.tienganhthongdung.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelverix.tienganhthongdung.R;
import com.pelverix.tienganhthongdung.classes.Phrase;
import com.pelverix.tienganhthongdung.classes.PhraseDatabase;
import com.pelverix.tienganhthongdung.c.ViewUtils;

import java.util.List;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PhraseSection extends StatelessSection {
    private final PhraseDatabase dataBaseHelper;
    private final String title;
    private final List<Phrase> phrases;
    private final Function1<Phrase, Unit> onPhraseClick;

    public PhraseSection(PhraseDatabase dataBaseHelper, String title, List<? extends Phrase> list, Function1<? super Phrase, Unit> onPhraseClick) {
        super(SectionParameters.builder().itemResourceId(R.layout.section_item).headerResourceId(R.layout.section_header).build());
        Intrinsics.checkParameterIsNotNull(dataBaseHelper, "dataBaseHelper");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(list, "phrases");
        this.dataBaseHelper = dataBaseHelper;
        this.title = title;
        // The list is kept by reference, so its size at bind time, not at construction, sets the
        // item count; the unchecked casts only narrow the generic types, and the section only
        // reads from the list.
        this.phrases = (List<Phrase>) list;
        this.onPhraseClick = (Function1<Phrase, Unit>) onPhraseClick;
    }

    /**
     * Static accessor that lets PhraseClickListener read the callback at tap time rather than at
     * bind time.
     */
    public static final Function1 getOnPhraseClick(PhraseSection section) {
        return section.onPhraseClick;
    }

    @Override
    public final RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return new HeaderViewHolder(view);
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            TextView headerView = (TextView) ((HeaderViewHolder) holder).findCachedView(R.id.item_header);
            Intrinsics.checkExpressionValueIsNotNull(headerView, "item_header");
            headerView.setText(this.title);
        }
    }

    @Override
    public final RecyclerView.ViewHolder getItemViewHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return new PhraseViewHolder(view);
    }

    @Override
    public final int getContentItemsTotal() {
        return this.phrases.size();
    }

    @Override
    public final void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof PhraseViewHolder) {
            // position counts from 0 within this section, not across the whole RecyclerView, so it
            // indexes phrases directly.
            Phrase phrase = this.phrases.get(position);
            // Handlers are built anew on each bind because holders are recycled, and each must
            // refer to the phrase now shown, not the one the row held before.
            ViewUtils.setOnClick(viewHolder.itemView, new PhraseClickListener(this, phrase));
            PhraseViewHolder holder = (PhraseViewHolder) viewHolder;
            Context context = holder.itemView.getContext();
            TextView englishView = (TextView) holder.findCachedView(R.id.txtEn);
            Intrinsics.checkExpressionValueIsNotNull(englishView, "txtEn");
            englishView.setText(phrase.getEnglish());
            TextView vietnameseView = (TextView) holder.findCachedView(R.id.txtVn);
            Intrinsics.checkExpressionValueIsNotNull(vietnameseView, "txtVn");
            vietnameseView.setText(phrase.getVietnamese());
            AppCompatImageView starView = (AppCompatImageView) holder.findCachedView(R.id.btnStar);
            Intrinsics.checkExpressionValueIsNotNull(starView, "btnStar");
            // areEqual treats a null favorite like "0" and leaves the star off; only the exact
            // string "1" lights it.
            starView.setSelected(Intrinsics.areEqual(phrase.getFavorite(), "1"));
            ViewUtils.setOnClick((AppCompatImageView) holder.findCachedView(R.id.btnStar),
                    new FavoriteClickListener(holder, context, this.dataBaseHelper, phrase));
            ViewUtils.setOnClick((AppCompatImageView) holder.findCachedView(R.id.btnSpeaker),
                    new SpeakClickListener(holder, context, phrase, this.dataBaseHelper));
        }
    }
}
