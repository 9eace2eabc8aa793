/*
 * Turns batched Player event notifications into refresh calls on a MediaPlayerControlUiState that
 * is held by weak reference. All the work happens in onEvents. It wraps the events in a flags
 * object once, then runs each UI area's update when that object's check passes for the codes
 * listed with it. Every other callback is empty, so single-event notifications have no effect
 * here. Once the state has been garbage collected, onEvents does nothing.
 */
package com.peldavo.nplayer.sdk;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.lang.ref.WeakReference;
import java.util.List;

public final class MediaPlayerControlUiListener implements Player.Listener {

    /** Weak reference to the UI state. */
    public final WeakReference<MediaPlayerControlUiState> stateRef;

    /**
     * The weak reference does not keep the UI state reachable, so onEvents reads it again on every
     * call and handles null.
     */
    public MediaPlayerControlUiListener(MediaPlayerControlUiState uiState) {
        this.stateRef = new WeakReference<>(uiState);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        MediaPlayerControlUiState state = stateRef.get();

        if (state != null) {
            // Built once per callback and reused by every check below.
            i2.p_2 flags = new i2.p_2(events);
            // The checks are independent, not else-if, so one batch can trigger several updates in
            // the order written. Code 13 appears in most lists, so a batch with it refreshes
            // nearly every area.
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

            if (flags.a(8, 9, 11, 0, 16, 17, 13)) {
                state.updateNavigationButtons();
            }

            // Code 0 also drives the navigation update above and the duration update below, so a
            // batch with it refreshes all three.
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
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {}

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override
    public void onIsLoadingChanged(boolean isLoading) {}

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {}

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

    @Override
    public void onPlaybackStateChanged(int playbackState) {}

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public void onPlayerErrorChanged(PlaybackException playerError) {}

    @Override
    public void onPlayerError(PlaybackException playerError) {}

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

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
    public void onVideoSizeChanged(VideoSize videoSize) {}

    @Override
    public void onRenderedFirstFrame() {}

    @Override
    public void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public void onCues(CueGroup cueGroup) {}

    @Override
    public void onMetadata(Metadata metadata) {}

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {}

    @Override
    public void onTracksChanged(Tracks tracks) {}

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

    /**
     * Empty, like every callback here except onEvents.
     */
    @Override
    public void onVolumeChanged(float f) {

    }
}
