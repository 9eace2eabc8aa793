/*
 * Samples the player's position on each invoke and acts only when the value changed since the last
 * call. It then records the value in the shared ObjectRef, stores it as a Duration on owner, and
 * dispatches a time update. If the position left the repeat range, it seeks back to the range's
 * start. Because the ObjectRef starts null, the first sample always counts.
 */
package com.peldavo.nplayer.sdk;

import androidx.media3.common.Player;

import java.time.Duration;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Publishes playback position changes and keeps playback inside the repeat range.
 */
public final class PlaybackPositionUpdater extends Lambda implements Function0 {
    /**
     * Held weakly, so this updater does not keep the player reachable; once the reference is
     * cleared, invoke does nothing.
     */
    public final WeakReference playerRef;
    public final ObjectRef lastPosition;
    public final DelegatingMediaPlayer owner;

    public PlaybackPositionUpdater(WeakReference playerRef, ObjectRef lastPosition, DelegatingMediaPlayer owner) {
        super(0);
        this.playerRef = playerRef;
        this.lastPosition = lastPosition;
        this.owner = owner;
    }

    /**
     * Called repeatedly. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        DelegatingMediaPlayer player = (DelegatingMediaPlayer) this.playerRef.get();
        if (player != null) {
            ObjectRef lastPositionRef = this.lastPosition;
            DelegatingMediaPlayer owner = this.owner;
            if (player.innerPlayer.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
                long currentPosition = player.basePlayer.getCurrentPosition();
                Long lastValue = (Long) lastPositionRef.element;
                if (lastValue == null || currentPosition != lastValue.longValue()) {
                    lastPositionRef.element = currentPosition;
                    Duration duration = Duration.ofMillis(currentPosition);
                    owner.currentPositionDuration = duration;
                    EventDispatcher eventDispatcher = player.eventDispatcher;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(duration);
                    eventDispatcher.dispatchTimeUpdate(duration);
                    MediaPlayer.RepeatRange repeatRange = owner.repeatRange;
                    // The range is half-open: with start 10 s and end 20 s, positions 9000 and
                    // 20000 both seek to 10000, while 19999 stays.
                    if (repeatRange != null && (currentPosition < repeatRange.getStart().toMillis() || currentPosition >= repeatRange.getEnd().toMillis())) {
                        player.seekTo(repeatRange.getStart().toMillis());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
