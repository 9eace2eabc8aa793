package com.peldavo.nplayer.sdk;

import i2.a0_2;
import i2.k0_2;
import i2.s0_2;
import i2.v0_2;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * All UI refreshes happen in onEvents, once per batch of events; every other callback is empty.
 * The state is held weakly, and events that arrive after it is collected are dropped.
 */
public final class MediaPlayerControlUiListener implements i2.Z_2 {

    /** Weak reference to the UI state. */
    public final WeakReference<MediaPlayerControlUiState> stateRef;

    public MediaPlayerControlUiListener(MediaPlayerControlUiState uiState) {
        this.stateRef = new WeakReference<>(uiState);
    }

    @Override
    public void onEvents(i2.b0_2 player, i2.Y_2 events) {
        MediaPlayerControlUiState state = stateRef.get();

        // Each refresh runs when the event set passes the check for its listed codes. One batch
        // can trigger several refreshes, and they run in the order written. Code 13 appears in
        // most lists, so a batch carrying it refreshes nearly everything except the A-B repeat,
        // track settings and title.
        if (state != null) {
            i2.p_2 flags = events.a;
            if (flags.a(4, 5, 13)) {
                state.updatePlayPauseButton();
            }

            if (flags.a(4, 5, 7, 13, 11)) {
                state.updateProgress();
            }

            if (flags.a(8, 13)) {
                MediaPlayerControlUiState.updateRepeatModeButton(state);
            }

            if (flags.a(9, 13)) {
                MediaPlayerControlUiState.updateShuffleButton(state);
            }

            // Navigation buttons depend on the widest set of codes and are refreshed for any of
            // them.
            if (flags.a(8, 9, 11, 0, 16, 17, 13)) {
                state.updateNavigationButtons();
            }

            if (flags.a(0)) {
                MediaPlayerControlUiState.updateABRepeatButton(state);
            }

            if (flags.a(2)) {
                state.updateTrackSettingsButton();
            }

            if (flags.a(11, 0, 13)) {
                state.updateDurationAndAdGroups();
            }

            if (flags.a(12, 13)) {
                MediaPlayerControlUiState.updatePlaybackSpeedList(state);
            }

            if (flags.a(1)) {
                MediaPlayerControlUiState.updateTitle(state);
            }
        }
    }

    @Override
    public void onAudioAttributesChanged(i2.e_2 audioAttributes) {}

    @Override
    public void onTimelineChanged(k0_2 timeline, int reason) {}

    @Override
    public void onMediaItemTransition(i2.J_2 mediaItem, int reason) {}

    @Override
    public void onMediaMetadataChanged(i2.M_2 mediaMetadata) {}

    @Override
    public void onPlaylistMetadataChanged(i2.M_2 mediaMetadata) {}

    @Override
    public void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {}

    @Override
    public void onAvailableCommandsChanged(i2.X_2 availableCommands) {}

    @Override
    public void onPlaybackStateChanged(int playbackState) {}

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    @Override
    public void onPlaybackParametersChanged(i2.V_2 playbackParameters) {}

    @Override
    public void onPlayerErrorChanged(i2.U_2 playerError) {}

    @Override
    public void onPlayerError(i2.U_2 playerError) {}

    @Override
    public void onPositionDiscontinuity(a0_2 oldPosition, a0_2 newPosition, int reason) {}

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

    public void onAudioSessionIdChanged(int audioSessionId) {}

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {}

    @Override
    public void onVideoSizeChanged(v0_2 videoSize) {}

    @Override
    public void onRenderedFirstFrame() {}

    @Override
    public void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public void onCues(k2.c_2 cueGroup) {}

    @Override
    public void onMetadata(i2.O_2 metadata) {}

    @Override
    public void onDeviceInfoChanged(i2.l deviceInfo) {}

    @Override
    public void onTrackSelectionParametersChanged(i2.q0_2 trackSelectionParameters) {}

    @Override
    public void onTracksChanged(s0_2 tracks) {}

    @Override
    public void onRepeatModeChanged(int repeatMode) {}

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {}

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {}

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

    @Override
    @Deprecated
    public void onCues(List cues) {}

    @Override
    public void onVolumeChanged(float f) {

    }
}
