package com.peldavo.nplayer.sdk;

import android.media.AudioTrack;
import android.os.SystemClock;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The host's speaker: it plays the written audio at its sample rate on the test clock, so that
 * playback takes its time instead of ending as soon as all audio is written.
 */
@Implements(AudioTrack.class)
public class PacedAudioTrack extends ShadowAudioTrack {
    @RealObject private AudioTrack track;
    private long playedFrames;
    /**
     * -1 while not playing.
     */
    private long playingSince = -1;

    /**
     * Frames played since start at the track's rate. For example, 250 ms at 8000 Hz gives 2000
     * frames.
     */
    private long framesSince(long start) {
        return (SystemClock.uptimeMillis() - start) * track.getSampleRate() / 1000;
    }

    @Implementation
    @Override
    protected void play() {
        super.play();
        playingSince = SystemClock.uptimeMillis();
    }

    @Implementation
    protected void pause() {
        // Freezes the position at what has been played so far. play() then counts on from here.
        playedFrames = getPlaybackHeadPosition();
        playingSince = -1;
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long played = playedFrames + (playingSince < 0 ? 0 : framesSince(playingSince));
        // Never more than was written to the track, and never more than the clock allows since
        // play.
        return (int) Math.min(super.getPlaybackHeadPosition(), played);
    }
}
