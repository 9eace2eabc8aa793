package app.settings;

import com.peldavo.nplayer.sdk.settings.SubtitleMainFragment;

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
import player.PlayerListener;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import androidx.media3.common.text.CueGroup;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Player listener for the subtitle settings screen; it reacts only to track changes and ignores
 * every other callback.
 */
public final class SubtitleMainPlayerListener implements PlayerListener {
    /**
     * Held weakly so the player does not keep the fragment alive after it is destroyed.
     */
    public final WeakReference<SubtitleMainFragment> fragmentRef;

    public SubtitleMainPlayerListener(SubtitleMainFragment fragment) {
        // Throws at construction when the fragment is null, so the weak reference only empties
        // once the fragment is collected.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override // player.PlayerListener
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override // player.PlayerListener
    public final void onAvailableCommandsChanged(Commands availableCommands) {
    }

    @Override // player.PlayerListener
    public final void onCues(CueGroup cues) {
    }

    @Override // player.PlayerListener
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override // player.PlayerListener
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override // player.PlayerListener
    public final void onEvents(Player player, Events events) {
    }

    @Override // player.PlayerListener
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override // player.PlayerListener
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override // player.PlayerListener
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override // player.PlayerListener
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    @Override // player.PlayerListener
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override // player.PlayerListener
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // player.PlayerListener
    public final void onMetadata(Metadata metadata) {
    }

    @Override // player.PlayerListener
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override // player.PlayerListener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override // player.PlayerListener
    public final void onPlaybackStateChanged(int playbackState) {
    }

    @Override // player.PlayerListener
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override // player.PlayerListener
    public final void onPlayerError(PlaybackException playerError) {
    }

    @Override // player.PlayerListener
    public final void onPlayerErrorChanged(PlaybackException playerError) {
    }

    @Override // player.PlayerListener
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override // player.PlayerListener
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // player.PlayerListener
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override // player.PlayerListener
    public final void onRenderedFirstFrame() {
    }

    @Override // player.PlayerListener
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override // player.PlayerListener
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    @Override // player.PlayerListener
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    @Override // player.PlayerListener
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override // player.PlayerListener
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override // player.PlayerListener
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override // player.PlayerListener
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override // player.PlayerListener
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    /**
     * The only callback with behaviour: it refreshes the fragment's subtitle track info whenever
     * the player's tracks change.
     */
    @Override // player.PlayerListener
    public final void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        SubtitleMainFragment subtitleMainFragment = this.fragmentRef.get();
        // The fragment may already have been collected; the event is dropped in that case.
        if (subtitleMainFragment == null) {
            return;
        }
        subtitleMainFragment.populateTrackList();
    }

    @Override // player.PlayerListener
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // player.PlayerListener
    public final void onVolumeChanged(float volume) {
    }

    /**
     * Raw-list overload of the cue callback; left empty like the typed one.
     */
    @Override // player.PlayerListener
    public final void onCues(List list) {
    }

    /**
     * Three-argument overload of the discontinuity callback; both overloads are ignored.
     */
    @Override // player.PlayerListener
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }
}
