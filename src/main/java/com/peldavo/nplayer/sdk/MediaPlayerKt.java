package com.peldavo.nplayer.sdk;

import android.content.Context;

public final class MediaPlayerKt {
    public static final MediaPlayer MediaPlayer(Context context) {
        androidx.media3.exoplayer.ExoPlayer.Builder playerBuilder = new androidx.media3.exoplayer.ExoPlayer.Builder(context);
        // Each builder setter fails once build has been called, so the builder cannot be changed
        // after the player is built.
        playerBuilder.setHandleAudioBecomingNoisy(true);
        // Both increments are 10000 ms, which is 10 seconds.
        playerBuilder.setSeekBackIncrementMs(10000L);
        playerBuilder.setSeekForwardIncrementMs(10000L);
        return MediaPlayer(playerBuilder.build(), context);
    }

    /**
     * With no context, volume events cannot read the system audio service.
     */
    public static final MediaPlayer MediaPlayer(androidx.media3.common.Player innerPlayer) {
        return new DelegatingMediaPlayer(innerPlayer, null);
    }

    public static final MediaPlayer MediaPlayer(androidx.media3.common.Player innerPlayer, Context context) {
        return new DelegatingMediaPlayer(innerPlayer, context);
    }
}
