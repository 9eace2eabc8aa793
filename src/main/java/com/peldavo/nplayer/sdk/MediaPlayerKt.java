package com.peldavo.nplayer.sdk;

import android.content.Context;

public final class MediaPlayerKt {
    public static final MediaPlayer MediaPlayer(Context context) {
        p2.p_2 playerBuilder = new p2.p_2(context);
        // Each builder setter is guarded by the same check on x, which is set last, so the builder
        // cannot be changed after the player is built.
        l2.b_2.m(!playerBuilder.x);
        playerBuilder.m = true;
        l2.b_2.m(!playerBuilder.x);
        // Both increments are 10000 ms, which is 10 seconds.
        playerBuilder.q = 10000L;
        l2.b_2.m(!playerBuilder.x);
        playerBuilder.r = 10000L;
        l2.b_2.m(!playerBuilder.x);
        playerBuilder.x = true;
        return MediaPlayer(new p2.H_2(playerBuilder), context);
    }

    /**
     * With no context, volume events cannot read the system audio service.
     */
    public static final MediaPlayer MediaPlayer(i2.b0_2 innerPlayer) {
        return new DelegatingMediaPlayer(innerPlayer, null);
    }

    public static final MediaPlayer MediaPlayer(i2.b0_2 innerPlayer, Context context) {
        return new DelegatingMediaPlayer(innerPlayer, context);
    }
}
