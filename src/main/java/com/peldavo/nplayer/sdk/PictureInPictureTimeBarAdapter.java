/*
 * Mirrors the control UI's timeline onto the picture-in-picture time bar by copying duration,
 * playback position, buffered position and ad-group markers into the container's timeBar. The
 * container is held through a weak reference, so the adapter does not keep it alive, and once it
 * is collected these updates are dropped without error. Every other control callback goes to
 * ControlUiListenerDefaults with this adapter, so the adapter adds no behaviour of its own for
 * buttons, title or rate.
 */
package com.peldavo.nplayer.sdk;

import java.lang.ref.WeakReference;

public final class PictureInPictureTimeBarAdapter implements MediaPlayerControlUiState.Listener {
    public PictureInPictureTimeBarAdapter(MediaPlayerPictureInPictureTimeBarContainer pictureInPictureView) {
        // Only a weak reference is taken, so the caller must keep the container reachable for
        // updates to continue.
        pictureInPictureViewRef = new WeakReference<>(pictureInPictureView);
    }

    @Override
    public final void onDurationChange(long duration) {
        // Reading the reference once into a local keeps the container from being collected between
        // the null check and the call.
        MediaPlayerPictureInPictureTimeBarContainer container = pictureInPictureViewRef.get();
        if (container != null) {
            container.timeBar.setDuration(duration);
        }
    }

    @Override
    public final void onProgressChange(long position, long bufferedPosition) {
        MediaPlayerPictureInPictureTimeBarContainer container = pictureInPictureViewRef.get();
        if (container != null) {
            // Position and buffered position are set from one callback, so the bar's two positions
            // always come from the same update.
            container.timeBar.setPosition(position);
            container.timeBar.setBufferedPosition(bufferedPosition);
        }
    }

    @Override
    public final void onAdGroupTimesChange(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount) {
        MediaPlayerPictureInPictureTimeBarContainer container = pictureInPictureViewRef.get();
        if (container != null) {
            // The arrays and the count are passed on unchanged.
            container.timeBar.setAdGroupTimesMs(adGroupTimesMs, playedAdGroups, adGroupCount);
        }
    }

    @Override
    public final void onPlayPauseEnabled(boolean enabled, boolean isPlaying) {
        ControlUiListenerDefaults.onPlayPauseEnabled(this, enabled, isPlaying);
    }

    @Override
    public final void onPreviousEnabled(boolean enabled) {
        ControlUiListenerDefaults.onPreviousEnabled(this, enabled);
    }

    @Override
    public final void onSeekingEnabled(boolean enabled) {
        ControlUiListenerDefaults.onSeekingEnabled(this, enabled);
    }

    @Override
    public final void onNextEnabled(boolean enabled) {
        ControlUiListenerDefaults.onNextEnabled(this, enabled);
    }

    @Override
    public final void onRewindEnabled(boolean enabled) {
        ControlUiListenerDefaults.onRewindEnabled(this, enabled);
    }

    @Override
    public final void onFastForwardEnabled(boolean enabled) {
        ControlUiListenerDefaults.onFastForwardEnabled(this, enabled);
    }

    @Override
    public final void onRepeatToggleChange(int repeatToggleModes) {
        ControlUiListenerDefaults.onRepeatToggleChange(this, repeatToggleModes);
    }

    @Override
    public final void onRepeatToggleEnabled(boolean enabled) {
        ControlUiListenerDefaults.onRepeatToggleEnabled(this, enabled);
    }

    @Override
    public final void onShuffleEnabled(boolean enabled, boolean shuffleModeEnabled) {
        ControlUiListenerDefaults.onShuffleEnabled(this, enabled, shuffleModeEnabled);
    }

    @Override
    public final void onABRepeatChangeEnabled(boolean enabled) {
        ControlUiListenerDefaults.onABRepeatChangeEnabled(this, enabled);
    }

    @Override
    public final void onTrackSettingsEnabled(boolean enabled) {
        ControlUiListenerDefaults.onTrackSettingsEnabled(this, enabled);
    }

    @Override
    public final void onPlaybackRateChange(float playbackRate) {
        ControlUiListenerDefaults.onPlaybackRateChange(this, playbackRate);
    }

    @Override
    public final void onUpdateTitle(String title) {
        ControlUiListenerDefaults.onUpdateTitle(this, title);
    }

    /**
     * Declared after the methods but assigned once in the constructor; get() returns null once the
     * container has been collected.
     */
    public final WeakReference<MediaPlayerPictureInPictureTimeBarContainer> pictureInPictureViewRef;
}
