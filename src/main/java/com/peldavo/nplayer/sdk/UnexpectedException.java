/*
 * A MediaPlayerException built from a message and a cause with the fixed value 1001000 for its
 * base class; getMessage and getCause return the stored pair.
 */
package com.peldavo.nplayer.sdk;

public final class UnexpectedException extends MediaPlayerException {
    public final String message;
    public final Throwable cause;
    public static final int $stable = 8;

    public UnexpectedException(String message, Throwable th) {
        super(message, th, 1001000);
        this.message = message;
        this.cause = th;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
