package com.peldavo.nplayer.sdk;

import j$.time.Duration;

import java.lang.ref.WeakReference;

import j6.u;
import w6.a_2;
import x6.j_2;
import x6.k_2;
import x6.v_2;

/**
 * Publishes playback position changes and keeps playback inside the repeat range.
 */
public final class PlaybackPositionUpdater extends k_2 implements a_2 {
    /**
     * Weak, so the updater never keeps the player alive. Once it is collected, invoke does
     * nothing.
     */
    public final WeakReference playerRef;
    public final v_2 lastPosition;
    public final DelegatingMediaPlayer owner;

    public PlaybackPositionUpdater(WeakReference playerRef, v_2 lastPosition, DelegatingMediaPlayer owner) {
        super(0);
        this.playerRef = playerRef;
        this.lastPosition = lastPosition;
        this.owner = owner;
    }

    /**
     * Called repeatedly. Always returns u.a.
     */
    @Override
    public final Object invoke() {
        DelegatingMediaPlayer player = (DelegatingMediaPlayer) this.playerRef.get();
        if (player != null) {
            v_2 lastPositionRef = this.lastPosition;
            DelegatingMediaPlayer owner = this.owner;
            if (player.innerPlayer.isCommandAvailable(16)) {
                long currentPosition = player.basePlayer.getCurrentPosition();
                Long lastValue = (Long) lastPositionRef.a;
                // The first call, with no stored value, always publishes. Later calls publish only
                // when the position moved.
                if (lastValue == null || currentPosition != lastValue.longValue()) {
                    lastPositionRef.a = currentPosition;
                    Duration duration = Duration.ofMillis(currentPosition);
                    owner.currentPositionDuration = duration;
                    EventDispatcher eventDispatcher = player.eventDispatcher;
                    j_2.c(duration);
                    eventDispatcher.dispatchTimeUpdate(duration);
                    MediaPlayer.RepeatRange repeatRange = owner.repeatRange;
                    // The end is exclusive. For example, with a range of 10000 to 20000 ms, a
                    // position of 20000 seeks back to 10000.
                    if (repeatRange != null && (currentPosition < repeatRange.getStart().toMillis() || currentPosition >= repeatRange.getEnd().toMillis())) {
                        player.seekTo(repeatRange.getStart().toMillis());
                    }
                }
            }
        }
        return u.a;
    }
}
