/*
 * Handles a tap on a phrase row's star, which arrives as the clicked view, and lets the star's
 * selected state decide the action. An unselected star is lit, the phrase is added to favorites in
 * the database and marked "1" in memory, and a Snackbar confirms it. A lit star instead opens a
 * Yes/No dialog whose Yes handler, FavoriteDialogListener, undoes those steps.
 */
package com.pelverix.tienganhthongdung.adapters;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.snackbar.Snackbar;
import com.pelverix.tienganhthongdung.App;
import com.pelverix.tienganhthongdung.R;
import com.pelverix.tienganhthongdung.classes.Phrase;
import com.pelverix.tienganhthongdung.classes.PhraseDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FavoriteClickListener extends Lambda implements Function1 {
    private PhraseViewHolder holder;
    private Context context;
    /**
     * Package-visible so FavoriteDialogListener can reach the database and phrase of this tap.
     */
    final PhraseDatabase dataBaseHelper;
    final Phrase phrase;

    FavoriteClickListener(PhraseViewHolder holder, Context context, PhraseDatabase dataBaseHelper, Phrase phrase) {
        super(1);
        this.holder = holder;
        this.context = context;
        this.dataBaseHelper = dataBaseHelper;
        this.phrase = phrase;
    }

    @Override
    public final Object invoke(Object clicked) {
        AppCompatImageView starView = (AppCompatImageView) clicked;
        App app = App.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(app, "App.getInstance()");
        // The flag is written on every tap, before either branch, so it is set even when the user
        // then declines a removal.
        app.getPreferences().edit().putBoolean("IS_HAS_STAR", true).apply();
        Intrinsics.checkExpressionValueIsNotNull(starView, "it");
        if (starView.isSelected()) {
            // Ask before removing from favorites
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            String title = this.context.getString(R.string.title_del_star);
            builder.setTitle(title).setMessage(this.context.getString(R.string.text_del_star)).setPositiveButton(android.R.string.yes, new FavoriteDialogListener(this, starView)).setNegativeButton(android.R.string.no, CancelDialogListener.INSTANCE).create().show();
        } else {
            starView.setSelected(true);
            this.dataBaseHelper.addFavorite(this.phrase.getId());
            // Keeps the in-memory phrase in step with the database, since PhraseSection lights the
            // star on rebind from this value alone.
            this.phrase.setFavorite("1");
            Snackbar.make(this.holder.itemView, R.string.added_to_favorites, Snackbar.LENGTH_SHORT).show();
        }

        return Unit.INSTANCE;
    }
}
