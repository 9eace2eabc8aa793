/*
 * Carries a MediaPlayerException and a PlayerWrapper so that, when run, the exception is delivered
 * to one of two static error handlers together with that wrapper.
 */
package com.peldavo.nplayer.sdk;

public final class ExceptionDispatchRunnable implements Runnable {
    public final int type;
    public final PlayerWrapper target;
    public final MediaPlayerException exception;

    public ExceptionDispatchRunnable(PlayerWrapper playerWrapper, MediaPlayerException exception, int type) {
        this.type = type;
        this.target = playerWrapper;
        this.exception = exception;
    }

    public final void run() {
        MediaPlayerException mediaPlayerException = this.exception;
        // The type selects which handler receives the exception.
        switch (this.type) {
            // Type 0 goes to KeepAliveErrorHandler; any other value, not only 1, goes to
            // NotifyProgressErrorHandler.
            case 0:
                KeepAliveErrorHandler.handleError(this.target, mediaPlayerException);
                return;
            default:
                NotifyProgressErrorHandler.handleError(this.target, mediaPlayerException);
                return;
        }
    }
}
