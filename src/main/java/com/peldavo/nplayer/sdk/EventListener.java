package com.peldavo.nplayer.sdk;

import i2.J_2;
import i2.U_2;

import j$.time.Duration;

/**
 * Full-event subscriber. It gets every event except playback-state, repeat-mode and video-size
 * changes, which EventDispatcher delivers only to typed handlers.
 */
public interface EventListener {
    void onDurationChange(Duration duration);

    @j6.a_2
    void onEmptied();

    void onEnded();

    void onError(U_2 error);

    void onLoadStart();

    void onLoadedData();

    void onLoadedMetadata();

    void onPause();

    void onPlay();

    void onPlaying();

    void onPositionDiscontinuity(MediaPlayer player, Duration oldPosition, Duration newPosition);

    void onProgress();

    void onRateChange(float playbackRate);

    void onRepeatRangeChange(MediaPlayer.RepeatRange repeatRange);

    void onResizeModeChange(int resizeMode);

    void onSeeked();

    void onSeeking();

    void onSuspend();

    void onTimeUpdate(Duration position);

    void onVolumeChange(float volume, boolean isMuted);

    void onWaiting();

    void onPlaybackFinish(J_2 mediaItem, Duration position, Duration duration, PlaybackFinishReason reason);

    void onUnload(J_2 mediaItem);
}
