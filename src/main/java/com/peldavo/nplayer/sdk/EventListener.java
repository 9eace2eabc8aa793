/*
 * Declares the callbacks that EventDispatcher delivers to registered listeners, each with an empty
 * default body, so an implementation overrides only the events it needs. Media-item transitions,
 * playback state, repeat mode and video size have no callback here.
 */
package com.peldavo.nplayer.sdk;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;

import java.time.Duration;

public interface EventListener {
    default void onDurationChange(Duration duration) {}

    /**
     * Still called by dispatchEmptied, so an override keeps receiving the event.
     */
    @Deprecated
    default void onEmptied() {}

    default void onEnded() {}

    default void onError(PlaybackException error) {}

    default void onLoadStart() {}

    default void onLoadedData() {}

    default void onLoadedMetadata() {}

    default void onPause() {}

    default void onPlay() {}

    default void onPlaying() {}

    /**
     * Gets the player along with the positions before and after the jump.
     */
    default void onPositionDiscontinuity(MediaPlayer player, Duration oldPosition, Duration newPosition) {}

    default void onProgress() {}

    default void onRateChange(float playbackRate) {}

    default void onRepeatRangeChange(MediaPlayer.RepeatRange repeatRange) {}

    default void onResizeModeChange(int resizeMode) {}

    default void onSeeked() {}

    default void onSeeking() {}

    default void onSuspend() {}

    default void onTimeUpdate(Duration position) {}

    default void onVolumeChange(float volume, boolean isMuted) {}

    default void onWaiting() {}

    default void onPlaybackFinish(MediaItem mediaItem, Duration position, Duration duration, PlaybackFinishReason reason) {}

    default void onUnload(MediaItem mediaItem) {}
}
