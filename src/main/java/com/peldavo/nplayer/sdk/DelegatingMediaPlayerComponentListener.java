/*
 * Translates callbacks from the wrapped media3 player into events on a DelegatingMediaPlayer's
 * event dispatcher, and keeps that player's per-item state in step: current item, tracks, cues,
 * duration, position and the seeking flag. Every active callback first resolves the player through
 * a weak reference and does nothing once it has been cleared. On an item change,
 * onMediaItemTransition reports the finish and unload of the old item and then clears the per-item
 * state. onTracksChanged then sends the one-time load events and applies autoplay. The seeking
 * flag is raised by a seek discontinuity and lowered when the player next reaches the ready state,
 * where seeked is dispatched.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.peldavo.nplayer.sdk.extensions.AudioManagerKt;
import com.peldavo.nplayer.sdk.extensions.HandlerKt;
import com.peldavo.nplayer.sdk.extensions.MediaItemKt;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import java.time.Duration;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public final class DelegatingMediaPlayerComponentListener implements androidx.media3.common.Player.Listener {
    public static final int $stable = 8;
    /**
     * Held weakly, so this listener does not by itself keep the player reachable. Every callback
     * that uses it checks for null first.
     */
    public final WeakReference<DelegatingMediaPlayer> playerRef;
    /**
     * Becomes true once the first non-empty track list of the current item has produced the load
     * events. It is reset on each item change so that the next item gets them once too. It also
     * decides whether onMediaItemTransition sends a playback-finish event for the outgoing item.
     */
    public boolean tracksDispatched;

    /**
     * The callbacks from here to onTrackSelectionParametersChanged are no-ops: those events
     * produce no dispatch and change no player state.
     */
    @Override
    public void onAudioAttributesChanged(androidx.media3.common.AudioAttributes audioAttributes) {
    }

    public void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public void onAvailableCommandsChanged(androidx.media3.common.Player.Commands availableCommands) {
    }

    @Override
    @Deprecated
    public void onCues(List list) {
    }

    @Override
    public void onDeviceInfoChanged(androidx.media3.common.DeviceInfo deviceInfo) {
    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    @Override
    public void onMediaMetadataChanged(androidx.media3.common.MediaMetadata mediaMetadata) {
    }

    @Override
    public void onMetadata(androidx.media3.common.Metadata metadata) {
    }

    @Override
    public void onPlayerErrorChanged(androidx.media3.common.PlaybackException playerError) {
    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onPlaylistMetadataChanged(androidx.media3.common.MediaMetadata mediaMetadata) {
    }

    /**
     * Discontinuities are handled by the three-argument overload further down; this legacy one is
     * empty.
     */
    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    /**
     * Duration changes that come with a timeline change are picked up in onEvents, not here.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public void onTrackSelectionParametersChanged(androidx.media3.common.TrackSelectionParameters trackSelectionParameters) {
    }

    public DelegatingMediaPlayerComponentListener(DelegatingMediaPlayer player) {
        this.playerRef = new WeakReference<>(player);
    }

    /**
     * Stores every track update on the player. Only the first non-empty group list per item fires
     * loadedmetadata and loadeddata and applies autoplay; an empty list is stored without any
     * dispatch. onMediaItemTransition also calls this directly for automatic moves.
     */
    @Override
    public void onTracksChanged(Tracks tracks) {
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null) {
            delegatingMediaPlayer.currentTracks = tracks;
            // Both checks are needed. Empty groups mean nothing is known about the media yet, and
            // the flag stops later track changes on the same item from re-sending the load events
            // or re-applying autoplay.
            if (!tracks.getGroups().isEmpty() && !this.tracksDispatched) {
                this.tracksDispatched = true;
                delegatingMediaPlayer.eventDispatcher.dispatchLoadMetadata();
                delegatingMediaPlayer.eventDispatcher.dispatchLoadedData();
                // Playback of a newly loaded item starts only here, after the load events, and
                // only when autoplay is set. With autoplay off, setPlayWhenReady(false) keeps it
                // paused.
                delegatingMediaPlayer.innerPlayer.setPlayWhenReady(delegatingMediaPlayer.autoplay);
            }
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null) {
            delegatingMediaPlayer.eventDispatcher.dispatchVideoSizeChange(videoSize);
        }
    }

    /**
     * Keeps the latest cue group on the player for later reads; no event is dispatched. It is
     * reset to an empty group on each item change.
     */
    @Override
    public void onCues(androidx.media3.common.text.CueGroup cueGroup) {
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null) {
            delegatingMediaPlayer.currentCues = cueGroup;
        }
    }

    /**
     * Only reason 1 is handled; in media3 that is Player.DISCONTINUITY_REASON_SEEK, so
     * auto-transitions and other jumps dispatch nothing here.
     */
    @Override
    public void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int i) {
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null && i == 1) {
            delegatingMediaPlayer.eventDispatcher.dispatchPositionDiscontinuity(delegatingMediaPlayer, Duration.ofMillis(oldPosition.positionMs), Duration.ofMillis(newPosition.positionMs));
            // A seek before the media has tracks sends the discontinuity but no seeking event. The
            // seeking check collapses a run of seeks into one seeking event, until
            // onPlaybackStateChanged reaches READY and clears the flag.
            if (!delegatingMediaPlayer.seeking && !delegatingMediaPlayer.innerPlayer.getCurrentTracks().getGroups().isEmpty()) {
                delegatingMediaPlayer.seeking = true;
                delegatingMediaPlayer.eventDispatcher.dispatchSeeking();
            }
        }
    }

    @Override
    public void onEvents(androidx.media3.common.Player player, androidx.media3.common.Player.Events events) {
        // The duration is re-read only on a position discontinuity, a timeline change or a change
        // of the available commands, and is dispatched only when it differs from the stored value.
        if (events.containsAny(Player.EVENT_POSITION_DISCONTINUITY, Player.EVENT_TIMELINE_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
            DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
            if (delegatingMediaPlayer != null) {
                // An unknown duration (the TIME_UNSET sentinel) is not dispatched.
                Duration ofMillis = player.getDuration() != C.TIME_UNSET ? Duration.ofMillis(player.getDuration()) : null;
                // Example: with a stored 60 s, a read of 60000 ms dispatches nothing, while a read
                // of 61000 ms stores and dispatches 61 s. After an item change durationValue is
                // null, so the first known duration of each item is always dispatched.
                if (ofMillis != null && !Objects.equals(delegatingMediaPlayer.durationValue, ofMillis)) {
                    delegatingMediaPlayer.durationValue = ofMillis;
                    delegatingMediaPlayer.eventDispatcher.dispatchDurationChange(ofMillis);
                }
            }
        }
    }

    /**
     * Dispatches every transition. For non-repeat transitions it then compares the new item's URI
     * with the current one, and a different URI closes out the old item and resets the per-item
     * state. Items with equal URIs, including both null, leave the state untouched.
     */
    @Override
    public void onMediaItemTransition(androidx.media3.common.MediaItem mediaItem, int reason) {
        Uri uri;
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null) {
            delegatingMediaPlayer.eventDispatcher.dispatchMediaItemTransition(mediaItem, reason);
            // A repeat reports a wrap from the duration back to zero and keeps the current item
            // state.
            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                // The inner player's duration stands in as the old position, so a 30 s item
                // reports a jump from 30 s to 0.
                delegatingMediaPlayer.eventDispatcher.dispatchPositionDiscontinuity(delegatingMediaPlayer, Duration.ofMillis(delegatingMediaPlayer.innerPlayer.getDuration()), Duration.ZERO);
                return;
            }
            Uri currentUri = null;
            if (mediaItem != null) {
                uri = MediaItemKt.getUri(mediaItem);
            } else {
                uri = null;
            }
            androidx.media3.common.MediaItem currentMediaItem = delegatingMediaPlayer.currentMediaItem;
            if (currentMediaItem != null) {
                currentUri = MediaItemKt.getUri(currentMediaItem);
            }
            if (!Objects.equals(uri, currentUri)) {
                // A null currentUri means no previous item with a URI was loaded. Nothing is
                // closed out and only the reset below runs.
                if (currentUri != null) {
                    // After this pause, playback of the new item resumes only through
                    // setPlayWhenReady(autoplay) in onTracksChanged.
                    delegatingMediaPlayer.innerPlayer.pause();
                    // A finish event is sent only if the old item got as far as its load events.
                    // An item replaced before its tracks arrived produces only emptied and unload.
                    if (this.tracksDispatched) {
                        Duration currentPosition = delegatingMediaPlayer.currentPositionDuration;
                        if (currentPosition == null) {
                            currentPosition = Duration.ZERO;
                        }
                        Duration durationValue = delegatingMediaPlayer.durationValue;
                        // Within a second of the end counts as having played to the end
                        boolean ended = durationValue != null && Math.abs(durationValue.minus(currentPosition).getSeconds()) <= 1L;
                        // Example: duration 120 s and position 119.4 s differ by 0.6 s, which
                        // getSeconds floors to 0, so the item counts as ended and the reported
                        // position becomes 0. At position 118 s the difference is 2 and the item
                        // did not end.
                        if (ended) {
                            currentPosition = Duration.ZERO;
                        }
                        // Reaching the end takes precedence over an error, and an error over the
                        // fallback of the user leaving.
                        PlaybackFinishReason playbackFinishReason = ended ? PlaybackFinishReason.Ended
                                : delegatingMediaPlayer.getError() != null ? PlaybackFinishReason.Error
                                : PlaybackFinishReason.UserExited;
                        // This field was non-null when currentUri was read from it above, so this
                        // check and the one before the unload event hold on this path.
                        androidx.media3.common.MediaItem finishedMediaItem = delegatingMediaPlayer.currentMediaItem;
                        if (finishedMediaItem == null) {
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        delegatingMediaPlayer.eventDispatcher.dispatchPlaybackFinish(finishedMediaItem, currentPosition, durationValue, playbackFinishReason);
                    }
                    // The repeat range is cleared before the emptied and unload events for the
                    // outgoing item.
                    delegatingMediaPlayer.setRepeatRange(null);
                    delegatingMediaPlayer.eventDispatcher.dispatchEmptied();
                    androidx.media3.common.MediaItem unloadedMediaItem = delegatingMediaPlayer.currentMediaItem;
                    if (unloadedMediaItem == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    delegatingMediaPlayer.eventDispatcher.dispatchUnload(unloadedMediaItem);
                }
                // This reset runs on every URI change, including the first item after none. It
                // must come before dispatchLoadStart and the onTracksChanged call, so that
                // tracksDispatched is false and the load events can fire for the new item.
                delegatingMediaPlayer.seeking = false;
                this.tracksDispatched = false;
                delegatingMediaPlayer.currentMediaItem = mediaItem;
                delegatingMediaPlayer.currentPositionDuration = null;
                delegatingMediaPlayer.durationValue = null;
                delegatingMediaPlayer.currentCues = androidx.media3.common.text.CueGroup.EMPTY_TIME_ZERO;
                delegatingMediaPlayer.currentTracks = Tracks.EMPTY;
                // A null item, such as an emptied playlist, only resets state and sends no
                // loadstart.
                if (mediaItem != null) {
                    delegatingMediaPlayer.eventDispatcher.dispatchLoadStart();
                    // On an automatic move the new item's tracks are already known, and a
                    // MediaController reports only changed tracks: they are handled now, so
                    // autoplay applies to the new item. A new playlist waits for its tracks.
                    if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) onTracksChanged(delegatingMediaPlayer.innerPlayer.getCurrentTracks());
                }
            }
        }
    }

    /**
     * Loading maps to progress; loading stopping maps to suspend.
     */
    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null) {
            if (isLoading) {
                delegatingMediaPlayer.eventDispatcher.dispatchProgress();
            } else {
                delegatingMediaPlayer.eventDispatcher.dispatchSuspend();
            }
        }
    }

    /**
     * Reports the level read through the AudioManager instead of the callback's volume, and takes
     * the muted flag from the player's own field. Without a context or an AudioManager nothing is
     * dispatched.
     */
    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null) {
            Context context = delegatingMediaPlayer.context;
            AudioManager audioManager = null;
            Object systemService = context != null ? context.getSystemService(Context.AUDIO_SERVICE) : null;
            if (systemService instanceof AudioManager) {
                audioManager = (AudioManager) systemService;
            }
            AudioManager audioManager2 = audioManager;
            if (audioManager2 != null) {
                delegatingMediaPlayer.eventDispatcher.dispatchVolumeChange(AudioManagerKt.getDeviceVolume(audioManager2), delegatingMediaPlayer.muted);
            }
        }
    }

    /**
     * Starts the position timer when playback begins and stops it on any pause, stall or end.
     * Clearing timerTask records that no timer is running.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null) {
            if (isPlaying) {
                delegatingMediaPlayer.eventDispatcher.dispatchPlaying();
                delegatingMediaPlayer.startPositionTimer();
                return;
            }
            Runnable positionTimer = delegatingMediaPlayer.timerTask;
            if (positionTimer != null) {
                HandlerKt.stopTimer(delegatingMediaPlayer.handler, positionTimer);
            }
            delegatingMediaPlayer.timerTask = null;
        }
    }

    /**
     * Play and pause follow the intent to play, not actual output; the playing event comes from
     * onIsPlayingChanged.
     */
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null) {
            if (playWhenReady) {
                delegatingMediaPlayer.eventDispatcher.dispatchPlay();
            } else {
                delegatingMediaPlayer.eventDispatcher.dispatchPause();
            }
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null) {
            delegatingMediaPlayer.eventDispatcher.dispatchPlaybackStateChange(playbackState);
            // Buffering sends waiting, ready ends a pending seek, and ended sends ended; other
            // states send only the generic state change.
            if (playbackState != Player.STATE_BUFFERING) {
                if (playbackState != Player.STATE_READY) {
                    if (playbackState == Player.STATE_ENDED) {
                        delegatingMediaPlayer.eventDispatcher.dispatchEnded();
                        return;
                    }
                    return;
                }
                // Reaching READY after a seek stores the new position and sends timeupdate before
                // seeked, so listeners already have the final position when seeked arrives.
                if (delegatingMediaPlayer.seeking) {
                    delegatingMediaPlayer.seeking = false;
                    delegatingMediaPlayer.currentPositionDuration = delegatingMediaPlayer.getCurrentTime();
                    delegatingMediaPlayer.eventDispatcher.dispatchTimeUpdate(delegatingMediaPlayer.getCurrentTime());
                    delegatingMediaPlayer.eventDispatcher.dispatchSeeked();
                    return;
                }
                return;
            }
            delegatingMediaPlayer.eventDispatcher.dispatchWaiting();
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null) {
            delegatingMediaPlayer.eventDispatcher.dispatchRepeatModeChange(repeatMode);
        }
    }

    /**
     * The rate is the speed factor, for example 1.5 for one and a half times normal speed; pitch
     * is not reported.
     */
    @Override
    public void onPlaybackParametersChanged(androidx.media3.common.PlaybackParameters playbackParameters) {
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null) {
            delegatingMediaPlayer.eventDispatcher.dispatchRateChange(playbackParameters.speed);
        }
    }

    /**
     * Like onDeviceVolumeChanged, this ignores the value passed in and reports the device's
     * music-stream level together with the player's muted flag.
     */
    @Override
    public void onVolumeChanged(float volume) {
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null) {
            Context context = delegatingMediaPlayer.context;
            AudioManager audioManager = null;
            Object systemService = context != null ? context.getSystemService(Context.AUDIO_SERVICE) : null;
            if (systemService instanceof AudioManager) {
                audioManager = (AudioManager) systemService;
            }
            AudioManager audioManager2 = audioManager;
            if (audioManager2 != null) {
                // Volume is the music stream's level divided by its maximum, giving a 0..1 value;
                // for example 7 of 15 gives about 0.47.
                delegatingMediaPlayer.eventDispatcher.dispatchVolumeChange((float) audioManager2.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager2.getStreamMaxVolume(AudioManager.STREAM_MUSIC), delegatingMediaPlayer.muted);
            }
        }
    }

    /**
     * Errors from the inner player are forwarded unchanged.
     */
    @Override
    public void onPlayerError(androidx.media3.common.PlaybackException error) {
        DelegatingMediaPlayer delegatingMediaPlayer = this.playerRef.get();
        if (delegatingMediaPlayer != null) {
            delegatingMediaPlayer.eventDispatcher.dispatchError(error);
        }
    }
}
