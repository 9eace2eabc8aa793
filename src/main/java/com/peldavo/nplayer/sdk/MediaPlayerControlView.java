/*
 * Base view for player controls. It holds the media player and an optional delegate, and forwards
 * each UI action (auto-hide, resize, settings, lock, seek back and forward) to that delegate.
 * setPlayer keeps a MediaPlayer as is and wraps any other media3 Player with the view's context.
 * getMediaPlayer fails until setPlayer has run. The lifecycle, configuration and seek-gesture
 * hooks are empty for subclasses to override. Subclasses may read the player in onCreate, as
 * MediaPlayerLockScreenView does, so setPlayer must come first.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import java.time.Duration;

import java.util.Objects;

public class MediaPlayerControlView extends FrameLayout {
    public static final int $stable = 8;
    /**
     * Null until setPlayer runs.
     */
    public MediaPlayer mediaPlayer;

    public MediaPlayerControlDelegate delegate;

    public MediaPlayerControlView(Context context) {
        super(context);
    }

    /**
     * A null player throws IllegalStateException. A player equal to the current one returns
     * without change.
     */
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

    public final MediaPlayerControlDelegate getDelegate$NPlayerSDK_release() {
        return delegate;
    }

    public final void setDelegate(MediaPlayerControlDelegate mediaPlayerControlDelegate) {
        this.delegate = mediaPlayerControlDelegate;
    }

    /**
     * Throws IllegalStateException when called before setPlayer.
     */
    public final MediaPlayer getMediaPlayer() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    /**
     * The hooks from here to onEndSeekGesture have empty bodies here and do nothing unless a
     * subclass overrides them.
     */
    public void onChangeConfiguration(MediaPlayerActivityConfiguration configuration) {
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onBeginSeekGesture() {
    }

    public void onContinueSeekGesture(Duration position) {
    }

    public void onEndSeekGesture() {
    }

    /**
     * Each action from here on only forwards to the delegate and has no effect while no delegate
     * is set.
     */
    public final void resetAutoHideControl() {
        MediaPlayerControlDelegate mediaPlayerControlDelegate = this.delegate;
        if (mediaPlayerControlDelegate != null) {
            mediaPlayerControlDelegate.resetAutoHideControl();
        }
    }

    public final void removeAutoHideControl() {
        MediaPlayerControlDelegate mediaPlayerControlDelegate = this.delegate;
        if (mediaPlayerControlDelegate != null) {
            mediaPlayerControlDelegate.removeAutoHideControl();
        }
    }

    /**
     * The resize mode value is passed through unchecked; its meaning is left to the delegate.
     */
    public final void setResizeMode(int resizeMode) {
        MediaPlayerControlDelegate mediaPlayerControlDelegate = this.delegate;
        if (mediaPlayerControlDelegate != null) {
            mediaPlayerControlDelegate.setResizeMode(resizeMode);
        }
    }

    public final void openSettings() {
        MediaPlayerControlDelegate mediaPlayerControlDelegate = this.delegate;
        if (mediaPlayerControlDelegate != null) {
            mediaPlayerControlDelegate.openSettings();
        }
    }

    public final void lockScreen() {
        MediaPlayerControlDelegate mediaPlayerControlDelegate = this.delegate;
        if (mediaPlayerControlDelegate != null) {
            mediaPlayerControlDelegate.lockScreen();
        }
    }

    public final void unlockScreen() {
        MediaPlayerControlDelegate mediaPlayerControlDelegate = this.delegate;
        if (mediaPlayerControlDelegate != null) {
            mediaPlayerControlDelegate.unlockScreen();
        }
    }

    public final void beginSeekBack() {
        MediaPlayerControlDelegate mediaPlayerControlDelegate = this.delegate;
        if (mediaPlayerControlDelegate != null) {
            mediaPlayerControlDelegate.beginSeekBack();
        }
    }

    public final void endSeekBack() {
        MediaPlayerControlDelegate mediaPlayerControlDelegate = this.delegate;
        if (mediaPlayerControlDelegate != null) {
            mediaPlayerControlDelegate.endSeekBack();
        }
    }

    public final void beginSeekForward() {
        MediaPlayerControlDelegate mediaPlayerControlDelegate = this.delegate;
        if (mediaPlayerControlDelegate != null) {
            mediaPlayerControlDelegate.beginSeekForward();
        }
    }

    public final void endSeekForward() {
        MediaPlayerControlDelegate mediaPlayerControlDelegate = this.delegate;
        if (mediaPlayerControlDelegate != null) {
            mediaPlayerControlDelegate.endSeekForward();
        }
    }
}
