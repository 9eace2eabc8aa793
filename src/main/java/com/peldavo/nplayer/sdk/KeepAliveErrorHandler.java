package com.peldavo.nplayer.sdk;

import android.os.Handler;

/**
 * Reacts to the result of a DRM keep-alive call. Only a MediaPlayerException stops the keep-alive
 * timer and reports an error.
 */
public final class KeepAliveErrorHandler extends x6.k_2 implements w6.c_2 {
    public final MediaSessionPlayer.ComponentListener listener;
    public final PlayerWrapper player;

    public KeepAliveErrorHandler(MediaSessionPlayer.ComponentListener listener, PlayerWrapper player) {
        super(1);
        this.listener = listener;
        this.player = player;
    }

    @Override
    public final Object invoke(Object result) {
        handleResult(((j6.i_2) result).a);
        return j6.u.a;
    }

    public final void handleResult(Object result) {
        Throwable throwable = j6.i_2.a(result);
        MediaPlayerException exception;
        if (throwable instanceof MediaPlayerException) {
            exception = (MediaPlayerException) throwable;
        } else {
            exception = null;
        }
        if (exception != null) {
            // The timer is stopped before the error is posted, so no further keep-alive call fires
            // after this failure.
            listener.stopKeepAliveTimer();
            Handler handler = listener.handler;
            handler.post(new PlayerErrorRunnable(player, exception, 0));
        }
    }

    public static final void handleError(PlayerWrapper player, MediaPlayerException throwable) {
        // A state of 1 means the player is already stopped. The error is not reported a second
        // time.
        if (player.innerPlayer.getPlaybackState() == 1) {
            // The player has been already stopped.
            return;
        }

        player.innerPlayer.stop();
        PlayerWrapper.updatePlayerError(player, throwable);
    }
}
