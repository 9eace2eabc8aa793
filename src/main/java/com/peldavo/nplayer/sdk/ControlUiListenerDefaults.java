/*
 * Thirteen static bodies, each taking the listener first and then the event's values, and each
 * returning without reading either. The class is abstract and holds nothing else, so it is reached
 * only through these statics.
 */
package com.peldavo.nplayer.sdk;

/**
 * Empty default bodies for MediaPlayerControlUiState.Listener callbacks, so a listener that
 * ignores an event hands it here.
 */
public abstract class ControlUiListenerDefaults {
    /**
     * Play/pause and shuffle each pass a second flag besides enabled: isPlaying here, and
     * shuffleModeEnabled on onShuffleEnabled.
     */
    public static void onPlayPauseEnabled(MediaPlayerControlUiState.Listener listener, boolean enabled, boolean isPlaying) {
    }

    public static void onSeekingEnabled(MediaPlayerControlUiState.Listener listener, boolean enabled) {
    }

    public static void onPreviousEnabled(MediaPlayerControlUiState.Listener listener, boolean enabled) {
    }

    public static void onNextEnabled(MediaPlayerControlUiState.Listener listener, boolean enabled) {
    }

    public static void onFastForwardEnabled(MediaPlayerControlUiState.Listener listener, boolean enabled) {
    }

    public static void onRewindEnabled(MediaPlayerControlUiState.Listener listener, boolean enabled) {
    }

    public static void onShuffleEnabled(MediaPlayerControlUiState.Listener listener, boolean enabled, boolean shuffleModeEnabled) {
    }

    public static void onRepeatToggleEnabled(MediaPlayerControlUiState.Listener listener, boolean enabled) {
    }

    public static void onABRepeatChangeEnabled(MediaPlayerControlUiState.Listener listener, boolean enabled) {
    }

    /**
     * This method and the two after it carry a value (a repeat mode, a title, a rate) rather than
     * an enabled flag.
     */
    public static void onRepeatToggleChange(MediaPlayerControlUiState.Listener listener, int repeatMode) {
    }

    public static void onUpdateTitle(MediaPlayerControlUiState.Listener listener, String title) {
    }

    public static void onPlaybackRateChange(MediaPlayerControlUiState.Listener listener, float rate) {
    }

    public static void onTrackSettingsEnabled(MediaPlayerControlUiState.Listener listener, boolean enabled) {
    }
}
