package com.peldavo.nplayer.sdk;

import i2.MediaItem;
import i2.PlaybackException;

import j$.time.Duration;

/**
 * Empty default bodies for EventListener callbacks, so an implementation overrides only the events
 * it needs.
 */
public abstract class EventListenerDefaults {
    public static void onDurationChanged(EventListener eventListener, Duration duration) {
    }

    public static void onPlaybackStarted(EventListener eventListener) {
    }

    public static void onPlaybackPaused(EventListener eventListener) {
    }

    public static void onPlaybackError(EventListener eventListener, PlaybackException error) {
    }

    public static void onPlaybackStopped(EventListener eventListener) {
    }

    public static void onBufferingStarted(EventListener eventListener) {
    }

    public static void onBufferingEnded(EventListener eventListener) {
    }

    public static void onSeekStarted(EventListener eventListener) {
    }

    public static void onSeekEnded(EventListener eventListener) {
    }

    /**
     * Reports the finished item with its last position, its duration and why it ended.
     */
    public static void onMediaItemFinished(EventListener eventListener, MediaItem mediaItem, Duration position, Duration duration, PlaybackFinishReason reason) {
    }

    public static void onPrepared(EventListener eventListener) {
    }

    /**
     * Gives the positions before and after a seek.
     */
    public static void onSeekPositionChanged(EventListener eventListener, MediaPlayer player, Duration oldPosition, Duration newPosition) {
    }

    public static void onCompleted(EventListener eventListener) {
    }

    public static void onPlaybackSpeedChanged(EventListener eventListener, float speed) {
    }

    public static void onRepeatRangeChanged(EventListener eventListener, MediaPlayer.RepeatRange value) {
    }

    /**
     * The mode is passed on as a raw int.
     */
    public static void onRepeatModeChanged(EventListener eventListener, int repeatMode) {
    }

    public static void onFirstFrameRendered(EventListener eventListener) {
    }

    public static void onReleased(EventListener eventListener) {
    }

    public static void onIdle(EventListener eventListener) {
    }

    public static void onPositionChanged(EventListener eventListener, Duration position) {
    }

    public static void onMediaItemChanged(EventListener eventListener, MediaItem mediaItem) {
    }

    /**
     * Reports the volume together with the mute state.
     */
    public static void onVolumeChanged(EventListener eventListener, float volume, boolean isMuted) {
    }

    public static void onReady(EventListener eventListener) {
    }
}
