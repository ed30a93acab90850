/*
 * Plays a phrase's recorded audio when its speaker button is tapped. It lights the button, opens
 * the phrase's asset, plays it through a new MediaPlayer and records the phrase as recent.
 * SpeakCompletionListener later releases the player, closes the asset and turns the button off
 * through holder. Any failure along the way turns the button straight back off and skips the
 * recent entry.
 */
package com.pelverix.tienganhthongdung.adapters;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelverix.tienganhthongdung.App;
import com.pelverix.tienganhthongdung.classes.Phrase;
import com.pelverix.tienganhthongdung.classes.PhraseDatabase;

import java.io.FileDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SpeakClickListener extends Lambda implements Function1 {
    /**
     * Package-visible so SpeakCompletionListener can find the speaker view when playback ends.
     */
    final PhraseViewHolder holder;
    private Context context;
    private Phrase phrase;
    private PhraseDatabase dataBaseHelper;

    SpeakClickListener(PhraseViewHolder holder, Context context, Phrase phrase, PhraseDatabase dataBaseHelper) {
        super(1);
        this.holder = holder;
        this.context = context;
        this.phrase = phrase;
        this.dataBaseHelper = dataBaseHelper;
    }

    @Override
    public final Object invoke(Object clicked) {
        AppCompatImageView speakerView = (AppCompatImageView) clicked;
        App app = App.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(app, "App.getInstance()");
        app.getPreferences().edit().putBoolean("IS_HAS_SPEEK", true).apply();

        try {
            Intrinsics.checkExpressionValueIsNotNull(speakerView, "it");
            speakerView.setSelected(true);
            // openFd works only on assets stored uncompressed in the package and throws otherwise,
            // which lands in the catch below.
            AssetFileDescriptor afd = this.context.getAssets().openFd(this.phrase.getPathvideo());

            MediaPlayer player = new MediaPlayer();

            Intrinsics.checkExpressionValueIsNotNull(afd, "afd");
            FileDescriptor fileDescriptor = afd.getFileDescriptor();
            long offset = afd.getStartOffset();
            long length = afd.getLength();
            // The descriptor points into the package file, so the start offset and length select
            // just this asset's bytes.
            player.setDataSource(fileDescriptor, offset, length);
            player.setOnCompletionListener(new SpeakCompletionListener(this, afd));
            // prepare blocks until the data is ready, on the thread that delivered the tap.
            player.prepare();

            player.start();
            this.dataBaseHelper.addRecent(this.phrase.getId());
        } catch (Exception e) {
            Intrinsics.checkExpressionValueIsNotNull(speakerView, "it");
            speakerView.setSelected(false);
        }

        return Unit.INSTANCE;
    }
}
