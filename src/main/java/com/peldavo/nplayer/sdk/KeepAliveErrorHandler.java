/*
 * Receives the outcome of a keep-alive request. On a MediaPlayerException it stops the keep-alive
 * timer and posts the error to the listener's handler, for delivery on that handler's thread.
 * Successful results and other throwables cause no action.
 */
package com.peldavo.nplayer.sdk;

import android.os.Handler;

public final class KeepAliveErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MediaSessionPlayerComponentListener listener;
    public final PlayerWrapper player;

    public KeepAliveErrorHandler(MediaSessionPlayerComponentListener listener, PlayerWrapper player) {
        super(1);
        this.listener = listener;
        this.player = player;
    }

    @Override
    public final Object invoke(Object result) {
        handleResult(result);
        return kotlin.Unit.INSTANCE;
    }

    public final void handleResult(Object result) {
        Throwable throwable = ResultBridge.exceptionOrNull(result);
        MediaPlayerException exception;
        if (throwable instanceof MediaPlayerException) {
            exception = (MediaPlayerException) throwable;
        } else {
            exception = null;
        }
        if (exception != null) {
            // The timer is stopped right here, on the callback's own thread, while the error
            // itself waits on the handler.
            listener.stopKeepAliveTimer();
            Handler handler = listener.handler;
            // The runnable gets the player, the exception and the argument 0.
            handler.post(new ExceptionDispatchRunnable(player, exception, 0));
        }
    }

    public static final void handleError(PlayerWrapper player, MediaPlayerException throwable) {
        // In state 1, neither stop() nor updatePlayerError runs.
        if (player.innerPlayer.getPlaybackState() == 1) {
            // The player has been already stopped.
            return;
        }

        player.innerPlayer.stop();
        PlayerWrapper.updatePlayerError(player, throwable);
    }
}
