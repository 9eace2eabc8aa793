/*
 * Keeps a lock-screen player view in step with playback control state and handles its clicks. The
 * view is held only through a weak reference, so the listener does not keep it alive, and once the
 * view is collected every callback that uses it does nothing. Ad markers, duration and progress go
 * to the view's progress bar, while the other state callbacks fall through to
 * ControlUiListenerDefaults. A click restarts the view's auto-hide, and a click on the unlock
 * button also unlocks the screen.
 */
package com.peldavo.nplayer.sdk;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class LockScreenListener implements MediaPlayerControlUiState.Listener, View.OnClickListener {
    /**
     * Cleared by the garbage collector once nothing else references the view; each method reads it
     * once into a local so the null check and the calls that follow see the same object.
     */
    public final WeakReference<MediaPlayerLockScreenView> viewRef;

    public LockScreenListener(MediaPlayerLockScreenView lockScreenView) {
        viewRef = new WeakReference<>(lockScreenView);
    }

    // MediaPlayerControlUiState.Listener
    @Override
    public void onAdGroupTimesChange(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount) {
        // The arrays and count are forwarded as given; nothing is copied or checked here.
        MediaPlayerLockScreenView lockScreenView = viewRef.get();
        if (lockScreenView != null) {
            lockScreenView.progressBar.setAdGroupTimesMs(adGroupTimesMs, playedAdGroups, adGroupCount);
        }
    }

    @Override
    public void onDurationChange(long vodDuration) {
        MediaPlayerLockScreenView lockScreenView = viewRef.get();
        if (lockScreenView != null) {
            lockScreenView.progressBar.setDuration(vodDuration);
        }
    }

    @Override
    public void onProgressChange(long vodPosition, long bufferedPosition) {
        MediaPlayerLockScreenView lockScreenView = viewRef.get();
        if (lockScreenView != null) {
            lockScreenView.progressBar.setPosition(vodPosition);
            lockScreenView.progressBar.setBufferedPosition(bufferedPosition);
        }
    }

    // The remaining callbacks use the listener's default behaviour.
    @Override
    public void onPlayPauseEnabled(boolean isPlayEnabled, boolean isPauseEnabled) {
        // Each of these callbacks forwards to ControlUiListenerDefaults with this listener and its
        // arguments, and none of them touches the lock-screen view.
        ControlUiListenerDefaults.onPlayPauseEnabled(this, isPlayEnabled, isPauseEnabled);
    }

    @Override
    public void onSeekingEnabled(boolean isSeekingEnabled) {
        ControlUiListenerDefaults.onSeekingEnabled(this, isSeekingEnabled);
    }

    @Override
    public void onPreviousEnabled(boolean isPreviousEnabled) {
        ControlUiListenerDefaults.onPreviousEnabled(this, isPreviousEnabled);
    }

    @Override
    public void onNextEnabled(boolean isNextEnabled) {
        ControlUiListenerDefaults.onNextEnabled(this, isNextEnabled);
    }

    @Override
    public void onFastForwardEnabled(boolean isFastForwardEnabled) {
        ControlUiListenerDefaults.onFastForwardEnabled(this, isFastForwardEnabled);
    }

    @Override
    public void onRewindEnabled(boolean isRewindEnabled) {
        ControlUiListenerDefaults.onRewindEnabled(this, isRewindEnabled);
    }

    @Override
    public void onShuffleEnabled(boolean isShuffleOnEnabled, boolean isShuffleOffEnabled) {
        ControlUiListenerDefaults.onShuffleEnabled(this, isShuffleOnEnabled, isShuffleOffEnabled);
    }

    @Override
    public void onRepeatToggleEnabled(boolean isRepeatToggleEnabled) {
        ControlUiListenerDefaults.onRepeatToggleEnabled(this, isRepeatToggleEnabled);
    }

    @Override
    public void onABRepeatChangeEnabled(boolean isABRepeatChangeEnabled) {
        ControlUiListenerDefaults.onABRepeatChangeEnabled(this, isABRepeatChangeEnabled);
    }

    @Override
    public void onRepeatToggleChange(int mRepeatMode) {
        ControlUiListenerDefaults.onRepeatToggleChange(this, mRepeatMode);
    }

    @Override
    public void onUpdateTitle(String title) {
        ControlUiListenerDefaults.onUpdateTitle(this, title);
    }

    @Override
    public void onPlaybackRateChange(float playbackSpeed) {
        ControlUiListenerDefaults.onPlaybackRateChange(this, playbackSpeed);
    }

    @Override
    public void onTrackSettingsEnabled(boolean isTrackSettingsEnabled) {
        ControlUiListenerDefaults.onTrackSettingsEnabled(this, isTrackSettingsEnabled);
    }

    // View.OnClickListener
    @Override
    public void onClick(View v) {
        MediaPlayerLockScreenView lockScreenView = viewRef.get();
        if (lockScreenView != null) {
            // Auto-hide is reset for every click before the clicked view is checked.
            lockScreenView.resetAutoHideControl();
            // areEqual compares with equals and tolerates null, so a null unlockButton never
            // matches and only restarts auto-hide.
            if (Intrinsics.areEqual(v, lockScreenView.unlockButton)) {
                lockScreenView.unlockScreen();
            }
        }
    }
}
