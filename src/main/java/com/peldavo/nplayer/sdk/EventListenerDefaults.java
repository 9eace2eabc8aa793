/*
 * Static bodies for each EventListener playback event, taking the listener first and then the
 * event's data. Every body is empty, so calling one for an event a listener does not handle has no
 * effect and reads nothing it is given.
 */
package com.peldavo.nplayer.sdk;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;

import java.time.Duration;

public abstract class EventListenerDefaults {
    public static void onDurationChange(EventListener eventListener, Duration duration) {
    }

    public static void onEmptied(EventListener eventListener) {
    }

    public static void onEnded(EventListener eventListener) {
    }

    public static void onError(EventListener eventListener, PlaybackException error) {
    }

    public static void onLoadStart(EventListener eventListener) {
    }

    public static void onLoadedData(EventListener eventListener) {
    }

    public static void onLoadedMetadata(EventListener eventListener) {
    }

    public static void onPause(EventListener eventListener) {
    }

    public static void onPlay(EventListener eventListener) {
    }

    /**
     * Receives the item that stopped, its last position and duration, and a PlaybackFinishReason,
     * all of which are ignored here.
     */
    public static void onPlaybackFinish(EventListener eventListener, MediaItem mediaItem, Duration position, Duration duration, PlaybackFinishReason reason) {
    }

    public static void onPlaying(EventListener eventListener) {
    }

    /**
     * The MediaPlayer whose position jumped comes with both the old and the new position as
     * Durations.
     */
    public static void onPositionDiscontinuity(EventListener eventListener, MediaPlayer player, Duration oldPosition, Duration newPosition) {
    }

    public static void onProgress(EventListener eventListener) {
    }

    public static void onRateChange(EventListener eventListener, float speed) {
    }

    public static void onRepeatRangeChange(EventListener eventListener, MediaPlayer.RepeatRange value) {
    }

    /**
     * resizeMode arrives as a plain int and no range is checked.
     */
    public static void onResizeModeChange(EventListener eventListener, int resizeMode) {
    }

    public static void onSeeked(EventListener eventListener) {
    }

    public static void onSeeking(EventListener eventListener) {
    }

    public static void onSuspend(EventListener eventListener) {
    }

    public static void onTimeUpdate(EventListener eventListener, Duration position) {
    }

    public static void onUnload(EventListener eventListener, MediaItem mediaItem) {
    }

    /**
     * Volume and the mute flag arrive together in one call.
     */
    public static void onVolumeChange(EventListener eventListener, float volume, boolean isMuted) {
    }

    public static void onWaiting(EventListener eventListener) {
    }
}
