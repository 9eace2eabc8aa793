/*
 * Supplies default bodies for the MediaPlayerControlUiState.Listener callbacks, each taking the
 * listener as its first argument. Most of them return at once and ignore every value, so the
 * listener sees no side effect. Only the two methods taking arrays or a title do anything: they
 * pass those parameters, with their names, to x6.j_2.f before returning. No state is kept
 * anywhere.
 */
package com.peldavo.nplayer.sdk;

public abstract class MediaPlayerControlUiListenerKt {
    public static void onLoadingChanged(MediaPlayerControlUiState.Listener listener, boolean value) {
    }

    public static void onPositionChanged(MediaPlayerControlUiState.Listener listener, long position) {
    }

    public static void onPlayingChanged(MediaPlayerControlUiState.Listener listener, boolean value) {
    }

    public static void onBufferingChanged(MediaPlayerControlUiState.Listener listener, boolean value) {
    }

    /**
     * The two flags are ignored, like every other value in these defaults.
     */
    public static void onPlaybackStateChanged(MediaPlayerControlUiState.Listener listener, boolean first, boolean second) {
    }

    public static void onPlaybackSpeedChanged(MediaPlayerControlUiState.Listener listener, float speed) {
    }

    public static void onSeekingChanged(MediaPlayerControlUiState.Listener listener, boolean value) {
    }

    public static void onDurationChanged(MediaPlayerControlUiState.Listener listener, long first, long second) {
    }

    public static void onVolumeChanged(MediaPlayerControlUiState.Listener listener, int volume) {
    }

    public static void onMuteChanged(MediaPlayerControlUiState.Listener listener, boolean value) {
    }

    public static void onFullscreenChanged(MediaPlayerControlUiState.Listener listener, boolean value) {
    }

    public static void onControlsVisibilityChanged(MediaPlayerControlUiState.Listener listener, boolean value) {
    }

    public static void onStateChanged(MediaPlayerControlUiState.Listener listener, boolean first, boolean second) {
    }

    public static void onReadyChanged(MediaPlayerControlUiState.Listener listener, boolean value) {
    }

    public static void onAdGroupsChanged(MediaPlayerControlUiState.Listener listener, long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount) {
        // Only the two arrays go through this call; adGroupCount and the listener are left
        // untouched.
        x6.j_2.f(adGroupTimesMs, "adGroupTimesMs");
        x6.j_2.f(playedAdGroups, "playedAdGroups");
    }

    public static void onTitleChanged(MediaPlayerControlUiState.Listener listener, String title) {
        // The title is the only argument passed on, and nothing is stored.
        x6.j_2.f(title, "title");
    }
}
