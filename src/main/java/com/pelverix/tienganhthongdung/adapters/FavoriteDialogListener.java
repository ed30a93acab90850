/*
 * Yes-button handler of the remove-favorite dialog. It removes the phrase from favorites through
 * the tapping FavoriteClickListener's database helper, marks the phrase "0", turns the star off
 * and dismisses the dialog.
 */
package com.pelverix.tienganhthongdung.adapters;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatImageView;

final class FavoriteDialogListener implements DialogInterface.OnClickListener {
    private FavoriteClickListener favoriteHandler;
    private AppCompatImageView starView;

    FavoriteDialogListener(FavoriteClickListener favoriteHandler, AppCompatImageView view) {
        this.favoriteHandler = favoriteHandler;
        this.starView = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.favoriteHandler.dataBaseHelper.removeFavorite(this.favoriteHandler.phrase.getId());
        this.favoriteHandler.phrase.setFavorite("0");
        this.starView.setSelected(false);
        dialog.dismiss();
    }
}
