/*
 * A new listener is made for each playback that SpeakClickListener starts, and it holds that tap's
 * handler and asset descriptor.
 */
package com.pelverix.tienganhthongdung.adapters;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelverix.tienganhthongdung.R;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Releases the player and closes the asset's descriptor when playback ends, and resets the
 * speaker icon.
 */
final class SpeakCompletionListener implements MediaPlayer.OnCompletionListener {
    private SpeakClickListener speakHandler;
    private AssetFileDescriptor descriptor;

    SpeakCompletionListener(SpeakClickListener speakHandler, AssetFileDescriptor descriptor) {
        this.speakHandler = speakHandler;
        this.descriptor = descriptor;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The player is released before its descriptor is closed, so nothing still reads from it;
        // a close failure is ignored because playback is already over.
        mediaPlayer.release();
        try {
            this.descriptor.close();
        } catch (IOException e) {
        }
        // The speaker is looked up through the holder at completion time, so if the row was
        // rebound in the meantime, the button reset is the one now shown in that row.
        AppCompatImageView speakerView = (AppCompatImageView) this.speakHandler.holder.findCachedView(R.id.btnSpeaker);
        Intrinsics.checkExpressionValueIsNotNull(speakerView, "btnSpeaker");
        speakerView.setSelected(false);
    }
}
