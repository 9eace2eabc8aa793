/*
 * Turns a media3 Player's state into events for registered listeners: which controls are enabled,
 * the title, the duration, ad group markers and playback progress. setPlayer moves its player
 * listener from the old player to the new one and refreshes all of this, and onAttachedToWindow
 * runs the same refresh. Every update method except updateDurationAndAdGroups and
 * updatePlaybackSpeedList does nothing while detached. updateDurationAndAdGroups computes the
 * duration and ad marker times, then calls updateProgress. updateProgress reports the position and
 * reposts itself on a main-looper Handler while the player is playing or waiting to play.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Util;

import com.peldavo.nplayer.sdk.extensions.MediaItemKt;
import com.peldavo.nplayer.sdk.extensions.PlayerKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class MediaPlayerControlUiState {
    public static final Companion Companion = new Companion();
    public Player player;
    /**
     * Added to the content and buffered positions in updateProgress. updateDurationAndAdGroups
     * recomputes it on every run.
     */
    public long positionOffsetMs;
    /**
     * Set only by onAttachedToWindow and onDetachedFromWindow. Most update methods check it first,
     * so while detached they send nothing to listeners.
     */
    public boolean isAttached;
    public final Handler handler;
    /**
     * The list does not remove duplicates. A listener added twice receives each event twice, and
     * one removeListener call removes only one entry. Events go out in the order listeners were
     * added.
     */
    public final ArrayList<Listener> listeners;
    public final MediaPlayerControlUiListener playerListener;
    /**
     * Kept as one method reference so handler.removeCallbacks cancels exactly the task
     * handler.postDelayed queued.
     */
    public final Runnable updateProgressRunnable;
    /**
     * Lower bound, in milliseconds, for the delay between progress updates while playing.
     */
    public final long progressUpdateIntervalMs;
    /**
     * Scratch objects that Timeline.getPeriod and getWindow fill in place on every duration
     * update, so no new objects are made per update.
     */
    public final Timeline.Period period;
    public final Timeline.Window window;
    /**
     * Reused across updates and grown on demand, so their length can exceed the number of valid
     * entries; only the count passed to onAdGroupTimesChange is meaningful.
     */
    public long[] adGroupTimesMs;
    public boolean[] adGroupPlayed;
    /**
     * Final and zero-length, so they append nothing when merged in updateDurationAndAdGroups.
     */
    public final long[] extraAdGroupTimesMs;
    public final boolean[] extraAdGroupPlayed;

    public MediaPlayerControlUiState(Context context) {
        // Bound to the main looper, so the progress task always runs on the main thread.
        this.handler = new Handler(context.getMainLooper());
        this.listeners = new ArrayList<>();
        this.playerListener = new MediaPlayerControlUiListener(this);
        this.updateProgressRunnable = this::updateProgress;
        this.progressUpdateIntervalMs = 200L;
        this.period = new Timeline.Period();
        this.window = new Timeline.Window();
        this.adGroupTimesMs = new long[0];
        this.adGroupPlayed = new boolean[0];
        this.extraAdGroupTimesMs = new long[0];
        this.extraAdGroupPlayed = new boolean[0];
    }

    public final Player getPlayer() {
        return this.player;
    }

    public final void setPlayer(Player value) {
        // Detaching playerListener from the old player stops it calling into this state. Passing
        // the same player again removes it and adds it back, so it stays registered once.
        Player previousPlayer = this.player;
        if (previousPlayer != null) {
            previousPlayer.removeListener(this.playerListener);
        }
        this.player = value;
        if (value != null) {
            value.addListener(this.playerListener);
        }
        updatePlayPauseButton();
        updateNavigationButtons();
        // Same as updateABRepeatButton, done inline.
        if (this.isAttached) {
            Player currentPlayer = this.player;
            boolean enabled = currentPlayer != null && PlayerKt.isSeekable(currentPlayer);
            for (Listener listener : this.listeners) {
                listener.onABRepeatChangeEnabled(enabled);
            }
        }
        updateTrackSettingsButton();
        updateDurationAndAdGroups();
        // Same as updateTitle, done inline. With no item or no title, listeners are not called and
        // keep whatever title they last received.
        if (this.isAttached) {
            Player currentPlayer = this.player;
            if (currentPlayer != null) {
                MediaItem currentMediaItem = currentPlayer.getCurrentMediaItem();
                if (currentMediaItem != null) {
                    CharSequence title = MediaItemKt.getTitle(currentMediaItem);
                    if (title != null) {
                        String titleText = title.toString();
                        if (titleText != null) {
                            for (Listener listener : this.listeners) {
                                listener.onUpdateTitle(titleText);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    public static final void updateABRepeatButton(MediaPlayerControlUiState state) {
        if (state.isAttached) {
            Player currentPlayer = state.player;
            boolean enabled = currentPlayer != null && PlayerKt.isSeekable(currentPlayer);
            for (Listener listener : state.listeners) {
                listener.onABRepeatChangeEnabled(enabled);
            }
        }
    }

    /**
     * Unlike the other updates, this one reports the speed even while detached, as long as a
     * player is set.
     */
    public static final void updatePlaybackSpeedList(MediaPlayerControlUiState state) {
        Player currentPlayer = state.player;
        if (currentPlayer != null) {
            for (Listener listener : state.listeners) {
                listener.onPlaybackRateChange(currentPlayer.getPlaybackParameters().speed);
            }
        }
    }

    /**
     * While attached, every listener is told the repeat toggle is disabled, whatever the player's
     * state.
     */
    public static final void updateRepeatModeButton(MediaPlayerControlUiState state) {
        if (state.isAttached) {
            for (Listener listener : state.listeners) {
                listener.onRepeatToggleEnabled(false);
            }
        }
    }

    /**
     * Skipped entirely when there is no player, so listeners keep their previous shuffle state.
     */
    public static final void updateShuffleButton(MediaPlayerControlUiState state) {
        if (state.isAttached) {
            Player currentPlayer = state.player;
            if (currentPlayer != null) {
                boolean enabled = currentPlayer.isCommandAvailable(Player.COMMAND_SET_SHUFFLE_MODE);
                for (Listener listener : state.listeners) {
                    listener.onShuffleEnabled(enabled, currentPlayer.getShuffleModeEnabled());
                }
            }
        }
    }

    public static final void updateTitle(MediaPlayerControlUiState state) {
        if (state.isAttached) {
            Player currentPlayer = state.player;
            if (currentPlayer != null) {
                MediaItem currentMediaItem = currentPlayer.getCurrentMediaItem();
                if (currentMediaItem != null) {
                    CharSequence title = MediaItemKt.getTitle(currentMediaItem);
                    if (title != null) {
                        String titleText = title.toString();
                        if (titleText != null) {
                            for (Listener listener : state.listeners) {
                                listener.onUpdateTitle(titleText);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void onAttachedToWindow() {
        // Set before the refresh, because each update method below returns early while the flag is
        // false.
        this.isAttached = true;
        updatePlayPauseButton();
        updateNavigationButtons();
        if (this.isAttached) {
            Player currentPlayer = this.player;
            boolean enabled = currentPlayer != null && PlayerKt.isSeekable(currentPlayer);
            for (Listener listener : this.listeners) {
                listener.onABRepeatChangeEnabled(enabled);
            }
        }
        updateTrackSettingsButton();
        updateDurationAndAdGroups();
        if (this.isAttached) {
            Player currentPlayer = this.player;
            if (currentPlayer != null) {
                MediaItem currentMediaItem = currentPlayer.getCurrentMediaItem();
                if (currentMediaItem != null) {
                    CharSequence title = MediaItemKt.getTitle(currentMediaItem);
                    if (title != null) {
                        String titleText = title.toString();
                        if (titleText != null) {
                            for (Listener listener : this.listeners) {
                                listener.onUpdateTitle(titleText);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void onDetachedFromWindow() {
        this.isAttached = false;
        // Stops the progress loop. The player listener stays registered, but the flag makes the
        // update methods return early.
        this.handler.removeCallbacks(this.updateProgressRunnable);
    }

    public final void updatePlayPauseButton() {
        if (!this.isAttached) {
            return;
        }
        // Util.shouldShowPlayButton reports whether the button should show play rather than pause.
        // Listeners receive that value as the second argument.
        boolean showPlayButton = Util.shouldShowPlayButton(this.player, true);
        Player currentPlayer = this.player;
        boolean enabled = true;
        // Example: a player that can play and pause but whose readable timeline is empty still
        // gets a disabled button.
        if (currentPlayer == null || !currentPlayer.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)
                || currentPlayer.isCommandAvailable(Player.COMMAND_GET_TIMELINE) && currentPlayer.getCurrentTimeline().isEmpty()) {
            enabled = false;
        }
        for (Listener listener : this.listeners) {
            listener.onPlayPauseEnabled(enabled, showPlayButton);
        }
    }

    public final void updateNavigationButtons() {
        if (!this.isAttached) {
            return;
        }
        Player seekPlayer = this.player;
        // Rewind and fast forward need both their seek command and PlayerKt.isSeekable. Previous
        // and next need only their command.
        boolean seekingEnabled = seekPlayer != null ? PlayerKt.isSeekable(seekPlayer) : false;
        for (Listener listener : this.listeners) {
            listener.onSeekingEnabled(seekingEnabled);
        }
        Player previousPlayer = this.player;
        boolean previousEnabled = previousPlayer != null ? previousPlayer.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS) : false;
        for (Listener listener : this.listeners) {
            listener.onPreviousEnabled(previousEnabled);
        }
        Player rewindPlayer = this.player;
        boolean rewindEnabled = rewindPlayer != null && rewindPlayer.isCommandAvailable(Player.COMMAND_SEEK_BACK) && PlayerKt.isSeekable(rewindPlayer);
        for (Listener listener : this.listeners) {
            listener.onRewindEnabled(rewindEnabled);
        }
        Player fastForwardPlayer = this.player;
        boolean fastForwardEnabled = true;
        if (fastForwardPlayer == null || !fastForwardPlayer.isCommandAvailable(Player.COMMAND_SEEK_FORWARD) || !PlayerKt.isSeekable(fastForwardPlayer)) {
            fastForwardEnabled = false;
        }
        for (Listener listener : this.listeners) {
            listener.onFastForwardEnabled(fastForwardEnabled);
        }
        Player nextPlayer = this.player;
        boolean nextEnabled = false;
        if (nextPlayer != null) {
            nextEnabled = nextPlayer.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT);
        }
        for (Listener listener : this.listeners) {
            listener.onNextEnabled(nextEnabled);
        }
    }

    public final void updateTrackSettingsButton() {
        if (!this.isAttached) {
            return;
        }
        Player currentPlayer = this.player;
        boolean showSettings;
        if (currentPlayer != null) {
            boolean tracksAvailable = currentPlayer.isCommandAvailable(Player.COMMAND_GET_TRACKS);
            showSettings = true;
            Player tracksPlayer;
            Tracks currentTracks;
            Collection<?> groups;
            // Settings are enabled only when tracks can be read and at least one track group
            // exists. A null player, tracks or group list disables them.
            if (!tracksAvailable || (tracksPlayer = this.player) == null || (currentTracks = tracksPlayer.getCurrentTracks()) == null
                    || (groups = currentTracks.getGroups()) == null || groups.isEmpty()) {
                showSettings = false;
            }
        } else {
            showSettings = false;
        }
        for (Listener listener : this.listeners) {
            listener.onTrackSettingsEnabled(showSettings);
        }
    }

    // Reports the duration of the current item and the positions of its ad groups.
    public final void updateDurationAndAdGroups() {
        Player currentPlayer = this.player;
        if (currentPlayer == null) {
            return;
        }
        // Cleared first so a stale offset is never kept; the loop below sets it again when the
        // timeline is not empty.
        this.positionOffsetMs = 0L;
        Timeline timeline;
        // Without the timeline command the timeline counts as empty, and the duration comes from
        // getContentDuration instead.
        if (currentPlayer.isCommandAvailable(Player.COMMAND_GET_TIMELINE)) {
            timeline = currentPlayer.getCurrentTimeline();
        } else {
            timeline = Timeline.EMPTY;
        }
        int adGroupCount;
        long durationUs;
        if (!timeline.isEmpty()) {
            // The loop both starts and stops at the current index, so it examines exactly one
            // window. The offset therefore stays 0 and the duration is that window's.
            int currentMediaItemIndex = currentPlayer.getCurrentMediaItemIndex();
            int windowIndex = currentMediaItemIndex;
            durationUs = 0L;
            adGroupCount = 0;
            while (true) {
                if (windowIndex == currentMediaItemIndex) {
                    this.positionOffsetMs = Util.usToMs(durationUs);
                }
                timeline.getWindow(windowIndex, this.window);
                // An unknown window duration ends the loop before anything is added, so the
                // reported duration is 0 and there are no markers.
                if (this.window.durationUs == C.TIME_UNSET) {
                    break;
                }
                int periodIndex = this.window.firstPeriodIndex;
                int lastPeriodIndex = this.window.lastPeriodIndex;
                if (periodIndex <= lastPeriodIndex) {
                    while (true) {
                        timeline.getPeriod(periodIndex, this.period, false);
                        // Starting at the removed count skips ad groups the period marks as
                        // removed.
                        for (int adGroupIndex = this.period.getRemovedAdGroupCount(); adGroupIndex < this.period.getAdGroupCount(); adGroupIndex++) {
                            long adGroupTimeUs = this.period.getAdGroupTimeUs(adGroupIndex);
                            // Long.MIN_VALUE is C.TIME_END_OF_SOURCE, a post-roll. The assignment
                            // replaces it with the period's duration, and the group is skipped
                            // when that duration is unknown.
                            if (adGroupTimeUs != Long.MIN_VALUE || (adGroupTimeUs = this.period.durationUs) != C.TIME_UNSET) {
                                long adGroupTimeInWindowUs = this.period.positionInWindowUs + adGroupTimeUs;
                                // Ad groups that fall before the window's start would have
                                // negative times and are dropped.
                                if (adGroupTimeInWindowUs >= 0L) {
                                    // Capacity doubles when full: 0, 1, 2, 4, and so on, so
                                    // markers keep their indexes across growth.
                                    if (adGroupCount == this.adGroupTimesMs.length) {
                                        int newLength;
                                        if (this.adGroupTimesMs.length == 0) {
                                            newLength = 1;
                                        } else {
                                            newLength = this.adGroupTimesMs.length * 2;
                                        }
                                        this.adGroupTimesMs = Arrays.copyOf(this.adGroupTimesMs, newLength);
                                        this.adGroupPlayed = Arrays.copyOf(this.adGroupPlayed, newLength);
                                    }
                                    // Example: a 60 s window whose period starts at 0 with an ad
                                    // group at 30_000_000 µs, and durationUs 0, records 30_000 ms.
                                    this.adGroupTimesMs[adGroupCount] = Util.usToMs(adGroupTimeInWindowUs + durationUs);
                                    this.adGroupPlayed[adGroupCount] = this.period.hasPlayedAdGroup(adGroupIndex);
                                    adGroupCount++;
                                }
                            }
                        }
                        if (periodIndex == lastPeriodIndex) {
                            break;
                        }
                        periodIndex++;
                    }
                }
                durationUs += this.window.durationUs;
                if (windowIndex == currentMediaItemIndex) {
                    break;
                }
                windowIndex++;
            }
        } else {
            long contentDuration;
            // With an empty timeline there are no ad groups, and an unknown content duration
            // reports 0.
            if (currentPlayer.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM) && (contentDuration = currentPlayer.getContentDuration()) != C.TIME_UNSET) {
                durationUs = Util.msToUs(contentDuration);
            } else {
                durationUs = 0L;
            }
            adGroupCount = 0;
        }
        long durationMs = Util.usToMs(durationUs);
        for (Listener listener : this.listeners) {
            listener.onDurationChange(durationMs);
        }
        int extraAdGroupCount = this.extraAdGroupTimesMs.length;
        // Because the extra arrays are empty, the total equals adGroupCount and both arraycopy
        // calls copy nothing.
        int totalAdGroupCount = adGroupCount + extraAdGroupCount;
        if (totalAdGroupCount > this.adGroupTimesMs.length) {
            this.adGroupTimesMs = Arrays.copyOf(this.adGroupTimesMs, totalAdGroupCount);
            this.adGroupPlayed = Arrays.copyOf(this.adGroupPlayed, totalAdGroupCount);
        }
        System.arraycopy(this.extraAdGroupTimesMs, 0, this.adGroupTimesMs, adGroupCount, extraAdGroupCount);
        System.arraycopy(this.extraAdGroupPlayed, 0, this.adGroupPlayed, adGroupCount, extraAdGroupCount);
        for (Listener listener : this.listeners) {
            // The arrays themselves are passed, not copied, so a listener that keeps them sees
            // later updates overwrite the entries.
            listener.onAdGroupTimesChange(this.adGroupTimesMs, this.adGroupPlayed, totalAdGroupCount);
        }
        // Refreshes the position right away so it uses the new offset.
        updateProgress();
    }

    public final void updateProgress() {
        if (!this.isAttached) {
            return;
        }
        Player currentPlayer = this.player;
        if (currentPlayer == null) {
            return;
        }
        long position;
        long bufferedPosition;
        if (currentPlayer.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            // Positions exclude ads, and the offset moves them onto the same time axis as the ad
            // markers.
            position = currentPlayer.getContentPosition() + this.positionOffsetMs;
            bufferedPosition = currentPlayer.getContentBufferedPosition() + this.positionOffsetMs;
        } else {
            position = 0L;
            bufferedPosition = 0L;
        }
        for (Listener listener : this.listeners) {
            listener.onProgressChange(position, bufferedPosition);
        }
        // Removing any pending run before posting again keeps at most one progress task queued.
        this.handler.removeCallbacks(this.updateProgressRunnable);
        int playbackState = currentPlayer.getPlaybackState();
        if (currentPlayer.isPlaying()) {
            // Schedule the next update close to the next full second of media time.
            long mediaTimeDelayMs = Math.min(200L, 1000L - position % 1000L);
            float playbackSpeed = currentPlayer.getPlaybackParameters().speed;
            // Examples: position 12_345 ms at speed 1 gives min(200, 655) = 200 ms; at speed 0.1
            // it gives 2_000, clamped to 1_000; speed 0 uses 1_000. Position 12_900 at speed 1
            // gives 100, raised to the 200 ms floor.
            long delayMs = Util.constrainValue(playbackSpeed > 0.0F ? (long) (mediaTimeDelayMs / playbackSpeed) : 1000L,
                    this.progressUpdateIntervalMs, 1000L);
            this.handler.postDelayed(this.updateProgressRunnable, delayMs);
        } else if (playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
            this.handler.postDelayed(this.updateProgressRunnable, 1000L);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Receives every value this class computes. Each event goes to every registered listener in
     * turn on the calling thread.
     */
    public interface Listener {
        void onABRepeatChangeEnabled(boolean enabled);

        void onAdGroupTimesChange(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount);

        void onDurationChange(long durationMs);

        void onFastForwardEnabled(boolean enabled);

        void onNextEnabled(boolean enabled);

        void onPlayPauseEnabled(boolean enabled, boolean isPlaying);

        void onPlaybackRateChange(float rate);

        void onPreviousEnabled(boolean enabled);

        void onProgressChange(long position, long bufferedPosition);

        void onRepeatToggleChange(int repeatMode);

        void onRepeatToggleEnabled(boolean enabled);

        void onRewindEnabled(boolean enabled);

        void onSeekingEnabled(boolean enabled);

        void onShuffleEnabled(boolean enabled, boolean shuffleModeEnabled);

        void onTrackSettingsEnabled(boolean enabled);

        void onUpdateTitle(String title);
    }
}
