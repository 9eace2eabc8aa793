/*
 * Base view for overlays that give feedback on player gestures. It holds the media player and
 * exposes empty hooks for the lifecycle, seek gestures and brightness, rate, zoom and volume
 * changes, for subclasses to override. setPlayer and getMediaPlayer behave as in
 * MediaPlayerControlView: null is rejected, a MediaPlayer is kept as is, any other Player is
 * wrapped with the view's context, and reading the player before it is set throws
 * IllegalStateException.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import java.time.Duration;

import java.util.Objects;

public class MediaPlayerInfoView extends FrameLayout {
    public static final int $stable = 8;
    public MediaPlayer mediaPlayer;

    public void onBeginSeekGesture() {
    }

    public void onBrightnessChange(float f) {
    }

    public void onContinueSeekGesture(Duration position) {
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onEndSeekGesture() {
    }

    public void onRateChange(float f) {
    }

    public void onVideoZoomChange(float f) {
    }

    public void onVolumeChange(float f) {
    }

    public MediaPlayerInfoView(Context context) {
        super(context);
    }

    public final MediaPlayer getMediaPlayer() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    public final void setPlayer(androidx.media3.common.Player player) {
        if (player == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        if (Objects.equals(this.mediaPlayer, player)) {
            return;
        }
        MediaPlayer mediaPlayer = player instanceof MediaPlayer ? (MediaPlayer) player : null;
        if (mediaPlayer == null) {
            Context context = getContext();
            mediaPlayer = MediaPlayerKt.MediaPlayer(player, context);
        }
        this.mediaPlayer = mediaPlayer;
    }
}
