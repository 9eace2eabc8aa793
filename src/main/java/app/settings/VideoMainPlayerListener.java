/*
 * Player listener whose only work happens in onTracksChanged: when the player reports new tracks,
 * it asks the video settings fragment to refresh its track info. Every other callback is
 * overridden with an empty body, so those events are dropped. The fragment is held through a weak
 * reference set once in the constructor, so the listener does not keep it reachable. Once the
 * fragment has been collected, track changes are ignored.
 */
package app.settings;

import com.peldavo.nplayer.sdk.settings.VideoMainFragment;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player.Commands;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player.Events;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import androidx.media3.common.text.CueGroup;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMainPlayerListener implements Player.Listener {
    /**
     * Weak so that a player holding this listener does not keep the fragment in memory; get()
     * returns null after collection, and onTracksChanged checks for that each time.
     */
    public final WeakReference<VideoMainFragment> fragmentRef;

    /**
     * The fragment must be non-null; the Kotlin check throws before any reference is stored.
     */
    public VideoMainPlayerListener(VideoMainFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * The empty overrides from here on each implement a listener method explicitly with no side
     * effects.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onAvailableCommandsChanged(Commands availableCommands) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onCues(CueGroup cues) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    /**
     * Empty: the batched event set is not inspected, so track handling relies on onTracksChanged
     * alone.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onEvents(Player player, Events events) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    /**
     * Empty, so timed metadata from the stream is not forwarded to the fragment.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onMetadata(Metadata metadata) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int playbackState) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException playerError) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerErrorChanged(PlaybackException playerError) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onRenderedFirstFrame() {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    /**
     * Refreshes the fragment's track info on every track change; the Tracks argument is only
     * null-checked and is not passed on.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onTracksChanged(Tracks tracks) {
        // Throws if the player passes null tracks, even though the value is not read afterwards.
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        VideoMainFragment videoMainFragment = this.fragmentRef.get();
        // The fragment may already be collected while the player still calls back; the event is
        // then dropped without error.
        if (videoMainFragment == null) {
            return;
        }
        videoMainFragment.updateTrackInfo();
    }

    /**
     * Empty, so changes in video dimensions do not trigger a refresh; only track changes do.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onVolumeChanged(float volume) {
    }

    /**
     * Raw-typed List overload of the cue callback, left empty alongside the CueGroup version.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onCues(List list) {
    }

    /**
     * Three-argument position-discontinuity overload, empty like the single-argument one, so
     * position jumps are ignored here.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }
}
