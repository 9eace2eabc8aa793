/*
 * Connects player events, control-UI-state callbacks and user input on the classic control view to
 * that view and its MediaPlayer. The view is reached only through viewRef, and each handler looks
 * it up first and does nothing once it has been collected. Taps, long presses and rewind or
 * fast-forward touches become player commands or view actions. UI-state callbacks update buttons,
 * the title and the time bar, and button states and progress are applied only while the view is
 * visible. Scrubbing shares the view's pendingFlag. onScrubStart sets it, onScrubMove and
 * onScrubStop act only while it is set, and onProgressChange skips its updates meanwhile.
 */
package com.peldavo.nplayer.sdk;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.peldavo.nplayer.sdk.extensions.ContextKt;
import com.peldavo.nplayer.sdk.extensions.OnLongPressListener;
import com.peldavo.nplayer.sdk.extensions.PlayerKt;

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

import java.time.Duration;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public final class MediaPlayerClassicControlListener
    implements Player.Listener, EventListener, View.OnTouchListener, MediaPlayerControlUiState.Listener, View.OnClickListener, OnLongPressListener, androidx.media3.ui.TimeBar.OnScrubListener {

    /** Weak reference to the control view. */
    public final WeakReference<MediaPlayerClassicControlView> viewRef;

    /**
     * The weak reference does not keep the view reachable, so every handler below reads it again
     * and must handle a null result.
     */
    public MediaPlayerClassicControlListener(MediaPlayerClassicControlView controlView) {
        this.viewRef = new WeakReference<>(controlView);
    }

    /** Rounds the speed to one decimal place and clamps it to 0.1..4.0. */
    public static void setPlaybackSpeed(MediaPlayer player, float speed) {
        // Rounding happens before clamping, and Math.rint rounds halves to even. For example, 0.25
        // becomes 2.5, then 2.0, then 0.2. Float drift from repeated steps is removed the same
        // way: 1.1f + 0.1f is about 1.2000000477, which scales to about 12.0000005, rints to 12
        // and comes back as 1.2.
        float rounded = (int) (float) Math.rint(speed * 10) / 10.0F;
        PlaybackParameters playbackParameters = player.getPlaybackParameters();
        // Out-of-range results are pinned, not rejected. 4.1 becomes 4.0, and 0.04, which rounds
        // to 0.0, becomes 0.1.
        float clamped = Math.max(0.1F, Math.min(rounded, 4.0F));
        // Only the speed changes; the pitch is carried over from the current parameters.
        player.setPlaybackParameters(new PlaybackParameters(clamped, playbackParameters.pitch));
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null) {
            // Both the rate label and the time text are refreshed. The time is read again from the
            // player in milliseconds, not taken from the event.
            MediaPlayerClassicControlView.updatePlaybackRate(view, playbackParameters.speed);
            view.updateTimeDisplay(view.getMediaPlayer().getCurrentTime().toMillis());
        }
    }

    /**
     * Like most Player.Listener callbacks in this class, this one is empty. Only playback
     * parameters, video size and track changes reach the view.
     */
    @Override
    public void onVolumeChanged(float volume) {

    }

    @Override
    public void onEvents(Player player, Player.Events events) {

    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {

    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {

    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    public void onPlayerErrorChanged(PlaybackException playerError) {

    }

    @Override
    public void onPlayerError(PlaybackException playerError) {

    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

    }

    public void onAudioSessionIdChanged(int audioSessionId) {

    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null) {
            // The picture-in-picture button is re-evaluated from the view's own allowance flag
            // whenever the video size changes; onTracksChanged does the same.
            MediaPlayerClassicControlView.showPipButton(view, view.getAllowsPictureInPicturePlayback());
        }
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null) {
            MediaPlayerClassicControlView.showPipButton(view, view.getAllowsPictureInPicturePlayback());
        }
    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public void onCues(CueGroup cueGroup) {

    }

    @Override
    public void onMetadata(Metadata metadata) {

    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    @Deprecated
    public void onCues(List cues) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        MediaPlayerClassicControlView view1 = viewRef.get();
        if (view1 != null) {
            // A null event gives a null action, so neither branch runs. Actions other than down
            // and up, such as moves, are ignored.
            Integer action = motionEvent != null ? motionEvent.getAction() : null;

            if (action != null && action == MotionEvent.ACTION_DOWN) {
                // Pressing rewind or fast-forward starts a continuous seek, which lasts until the
                // matching ACTION_UP ends it.
                if (Objects.equals(view, view1.rewindButton)) {
                    view1.beginSeekBack();
                } else if (Objects.equals(view, view1.fastForwardButton)) {
                    view1.beginSeekForward();
                }
            } else if (action != null && action == MotionEvent.ACTION_UP) {
                if (Objects.equals(view, view1.rewindButton)) {
                    view1.endSeekBack();
                } else if (Objects.equals(view, view1.fastForwardButton)) {
                    view1.endSeekForward();
                }
            }
        }

        // Returning false leaves the event unconsumed, so the button's own click and long-press
        // handling still runs.
        return false;
    }

    @Override
    public void onSeeking() {
        // This callback and the delegating callbacks after it, up to onPlaybackFinish, pass their
        // arguments unchanged to EventListenerDefaults along with this listener.
        EventListenerDefaults.onSeeking(this);
    }

    @Override
    public void onSeeked() {
        EventListenerDefaults.onSeeked(this);
    }

    @Override
    public void onProgress() {
        EventListenerDefaults.onProgress(this);
    }

    @Override
    public void onPlaying() {
        EventListenerDefaults.onPlaying(this);
    }

    @Override
    public void onPause() {
        EventListenerDefaults.onPause(this);
    }

    @Override
    public void onPlay() {
        EventListenerDefaults.onPlay(this);
    }

    @Override
    public void onLoadedMetadata() {
        EventListenerDefaults.onLoadedMetadata(this);
    }

    @Override
    public void onLoadedData() {
        EventListenerDefaults.onLoadedData(this);
    }

    @Override
    public void onLoadStart() {
        EventListenerDefaults.onLoadStart(this);
    }

    @Override
    public void onError(PlaybackException error) {
        EventListenerDefaults.onError(this, error);
    }

    @Override
    public void onEnded() {
        EventListenerDefaults.onEnded(this);
    }

    @Override
    public void onEmptied() {
        EventListenerDefaults.onEmptied(this);
    }

    @Override
    public void onVolumeChange(float source, boolean target) {
        EventListenerDefaults.onVolumeChange(this, source, target);
    }

    @Override
    public void onRateChange(float rate) {
        EventListenerDefaults.onRateChange(this, rate);
    }

    @Override
    public void onSuspend() {
        EventListenerDefaults.onSuspend(this);
    }

    @Override
    public void onWaiting() {
        EventListenerDefaults.onWaiting(this);
    }

    @Override
    public void onUnload(MediaItem mediaItem) {
        EventListenerDefaults.onUnload(this, mediaItem);
    }

    @Override
    public void onPlaybackFinish(MediaItem mediaItem, Duration position, Duration duration, PlaybackFinishReason reason) {
        EventListenerDefaults.onPlaybackFinish(this, mediaItem, position, duration, reason);
    }

    @Override
    public void onDurationChange(long duration) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null) {
            // Unlike onDurationChange(Duration), which delegates, this overload sets the time
            // bar's duration directly. The media3 TimeBar reads the value as milliseconds.
            view.timeBar.setDuration(duration);
        }
    }

    @Override
    public void onClick(View view) {
        MediaPlayerClassicControlView view1 = viewRef.get();
        if (view1 == null) return;
        // Called before dispatch, so it runs on every click, even on a view that no branch below
        // matches.
        view1.resetAutoHideControl();

        if (Objects.equals(view, view1.playPauseButton)) {
            l2.x_2.L(view1.getMediaPlayer(), true);
        } else if (Objects.equals(view, view1.prevButton)) {
            view1.getMediaPlayer().seekToPrevious();
        } else if (Objects.equals(view, view1.nextButton)) {
            view1.getMediaPlayer().seekToNext();
        } else if (Objects.equals(view, view1.closeButton)) {
            // Close finishes the hosting activity only when the view's context resolves to one.
            // Otherwise the click has no effect beyond the auto-hide call above.
            Activity activity = ContextKt.activity(view1.getContext());
            if (activity != null) {
                activity.finish();
            }
        } else if (Objects.equals(view, view1.pipButton)) {
            MediaPlayerClassicControlView.enterPictureInPicture(view1);
        } else if (Objects.equals(view, view1.increaseRateButton)) {
            // The 0.1 steps go through setPlaybackSpeed, so the speed stops at the bounds. 4.0 +
            // 0.1 clamps back to 4.0, and 0.1 - 0.1 gives 0.0, which clamps back to 0.1.
            setPlaybackSpeed(view1.getMediaPlayer(), view1.getMediaPlayer().getPlaybackParameters().speed + 0.1f);
        } else if (Objects.equals(view, view1.decreaseRateButton)) {
            setPlaybackSpeed(view1.getMediaPlayer(), view1.getMediaPlayer().getPlaybackParameters().speed - 0.1f);
        } else if (Objects.equals(view, view1.playbackRateText)) {
            // Tapping the rate label resets the speed to 1.0.
            setPlaybackSpeed(view1.getMediaPlayer(), 1.0f);
        } else if (Objects.equals(view, view1.lockButton)) {
            view1.lockScreen();
        } else if (Objects.equals(view, view1.resizeButton)) {
            MediaPlayerClassicControlView.changeResizeModeToNext(view1);
        } else if (Objects.equals(view, view1.orientationLockButton)) {
            MediaPlayerClassicControlView.toggleOrientationLock(view1);
        } else if (Objects.equals(view, view1.repeatToggleButton)) {
            MediaPlayerClassicControlView.toggleRepeat(view1);
        } else if (Objects.equals(view, view1.repeatStartButton)) {
            MediaPlayerClassicControlView.toggleRepeatStartPosition(view1);
        } else if (Objects.equals(view, view1.repeatEndButton)) {
            MediaPlayerClassicControlView.toggleRepeatEndPosition(view1);
        } else if (Objects.equals(view, view1.settingsButton)) {
            view1.openSettings();
        } else if (Objects.equals(view, view1.menuButton)) {
            // The clicked view, here the menu button itself, is passed to showMenu.
            view1.showMenu(view);
        }
    }

    @Override
    public void onUpdateTitle(String title) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null) {
            view.titleText.setText(title);
        }
    }

    @Override
    public void onPreviousEnabled(boolean enabled) {
        MediaPlayerClassicControlView view = viewRef.get();
        // A view that exists but is hidden skips the update. A collected view falls through to the
        // null check below and also does nothing. The other enabled-state callbacks follow the
        // same pattern.
        if (view != null && !MediaPlayerClassicControlView.isVisible(view)) return;
        if (view != null) {
            MediaPlayerClassicControlView.updateButtonEnabled(view, view.prevButton, enabled);
        }
    }

    @Override
    public void onPlayPauseEnabled(boolean enabled, boolean playWhenReady) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null && !MediaPlayerClassicControlView.isVisible(view)) return;

        if (view != null) {
            // The icon depends only on playWhenReady, not on enabled.
            int drawableId = playWhenReady
                ? R.drawable.play
                : R.drawable.pause;

            // Loading the drawable with the view context's theme lets its theme-dependent
            // attributes resolve.
            Drawable drawable = view.getResources().getDrawable(drawableId, view.getContext().getTheme());
            view.playPauseButton.setImageDrawable(drawable);

            MediaPlayerClassicControlView.updateButtonEnabled(view, view.playPauseButton, enabled);
        }
    }

    @Override
    public void onNextEnabled(boolean enabled) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null && !MediaPlayerClassicControlView.isVisible(view)) return;

        if (view != null) {
            MediaPlayerClassicControlView.updateButtonEnabled(view, view.nextButton, enabled);
        }
    }

    @Override
    public void onRewindEnabled(boolean enabled) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null && !MediaPlayerClassicControlView.isVisible(view)) return;

        if (view != null) {
            MediaPlayerClassicControlView.updateButtonEnabled(view, view.rewindButton, enabled);
        }
    }

    @Override
    public void onFastForwardEnabled(boolean enabled) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null && !MediaPlayerClassicControlView.isVisible(view)) return;

        if (view != null) {
            MediaPlayerClassicControlView.updateButtonEnabled(view, view.fastForwardButton, enabled);
        }
    }

    @Override
    public void onResizeModeChange(int resizeMode) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null) {
            MediaPlayerClassicControlView.resizeScreen(view, resizeMode);
        }
    }

    @Override
    public void onABRepeatChangeEnabled(boolean enabled) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null) {
            if (!MediaPlayerClassicControlView.isVisible(view)) return;

            // The A-B repeat enabled state is applied to repeatToggleButton.
            MediaPlayerClassicControlView.updateButtonEnabled(view, view.repeatToggleButton, enabled);
        }
    }

    @Override
    public void onRepeatToggleEnabled(boolean enabled) {
        // Repeat toggle, repeat mode, playback rate and shuffle updates are left to
        // ControlUiListenerDefaults.
        ControlUiListenerDefaults.onRepeatToggleEnabled(this, enabled);
    }

    @Override
    public void onRepeatToggleChange(int repeatMode) {
        ControlUiListenerDefaults.onRepeatToggleChange(this, repeatMode);
    }

    @Override
    public void onTrackSettingsEnabled(boolean enabled) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null && !MediaPlayerClassicControlView.isVisible(view)) return;

        if (view != null) {
            MediaPlayerClassicControlView.updateButtonEnabled(view, view.settingsButton, enabled);
        }
    }

    @Override
    public void onRepeatRangeChange(MediaPlayer.RepeatRange repeatRange) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null) {
            view.updateRepeatRange(repeatRange);
        }
    }

    @Override
    public void onProgressChange(long currentTime, long bufferTime) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null) {
            // Three guards stop progress ticks from overwriting what the user is doing: a hidden
            // view, an active scrub (pendingFlag) or touch, and a seek in progress.
            if (!MediaPlayerClassicControlView.isVisible(view)) {
                return;
            }

            if (view.pendingFlag || view.getUserTouched()) {
                return;
            }

            if (view.seeking) {
                return;
            }

            // The text, position and buffered position all come from the same tick values.
            view.updateTimeDisplay(currentTime);
            view.timeBar.setPosition(currentTime);
            view.timeBar.setBufferedPosition(bufferTime);
        }
    }

    @Override
    public void onSeekingEnabled(boolean enabled) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null && !MediaPlayerClassicControlView.isVisible(view)) return;

        if (view != null) {
            // When disabled, the media3 time bar does not start new scrubs.
            view.timeBar.setEnabled(enabled);
        }
    }

    @Override
    public void onPlaybackRateChange(float rate) {
        ControlUiListenerDefaults.onPlaybackRateChange(this, rate);
    }

    @Override
    public void onAdGroupTimesChange(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount) {
        MediaPlayerClassicControlView view = viewRef.get();

        if (view != null) {
            // Ad markers are passed through unchanged. adGroupCount tells the time bar how many
            // leading entries of both arrays to use.
            view.timeBar.setAdGroupTimesMs(adGroupTimesMs, playedAdGroups, adGroupCount);
        }
    }

    @Override
    public void onDurationChange(Duration duration) {
        EventListenerDefaults.onDurationChange(this, duration);
    }

    @Override
    public void onShuffleEnabled(boolean enabled, boolean isShuffle) {
        ControlUiListenerDefaults.onShuffleEnabled(this, enabled, isShuffle);
    }

    @Override
    public void onPositionDiscontinuity(MediaPlayer mediaPlayer, Duration position, Duration duration) {
        EventListenerDefaults.onPositionDiscontinuity(this, mediaPlayer, position, duration);
    }

    @Override
    public void onTimeUpdate(Duration duration) {
        EventListenerDefaults.onTimeUpdate(this, duration);
    }

    @Override
    public void onScrubStart(androidx.media3.ui.TimeBar timeBar, long position) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null) {
            // On a non-seekable player pendingFlag stays false. The move and stop callbacks for
            // this drag then return early, and no seek is issued.
            if (!PlayerKt.isSeekable(view.getMediaPlayer())) return;

            // From here on, onProgressChange stops moving the time bar and the time text, so they
            // follow the drag instead.
            view.pendingFlag = true;
            view.updateTimeDisplay(position);
            // Auto-hide is removed for the length of the drag and restored by resetAutoHideControl
            // in onScrubStop.
            view.removeAutoHideControl();
        }
    }

    @Override
    public void onScrubMove(androidx.media3.ui.TimeBar timeBar, long position) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null) {
            if (!view.pendingFlag) return;

            // Only the time text is updated here; the media3 time bar draws its own scrub
            // position.
            view.updateTimeDisplay(position);
        }
    }

    @Override
    public void onScrubStop(androidx.media3.ui.TimeBar timeBar, long position, boolean canceled) {
        MediaPlayerClassicControlView view = viewRef.get();
        if (view != null) {
            if (!view.pendingFlag) return;

            // The flag is cleared before any seek, so progress updates resume whether or not the
            // drag was canceled.
            view.pendingFlag = false;
            // A canceled drag issues no seek. Later progress updates then put the time display
            // back to the playing position.
            if (!canceled) {
                MediaPlayerClassicControlView.seekToTimeBarPosition(view, view.getMediaPlayer(), position);
            }

            // Runs for both completed and canceled drags.
            view.resetAutoHideControl();
        }
    }

    @Override
    public void onLongPress(View view) {
        MediaPlayerClassicControlView view1 = viewRef.get();
        if (view1 != null) {
            // Same 0.1 step as a click, but unlike onClick it does not call resetAutoHideControl.
            if (Objects.equals(view, view1.increaseRateButton)) {
                setPlaybackSpeed(view1.getMediaPlayer(), view1.getMediaPlayer().getPlaybackParameters().speed + 0.1f);
            } else if (Objects.equals(view, view1.decreaseRateButton)) {
                setPlaybackSpeed(view1.getMediaPlayer(), view1.getMediaPlayer().getPlaybackParameters().speed - 0.1f);
            }
        }
    }
}
