/*
 * A MediaPlayerException with a message, no cause and the fixed value 1001011 for its base class;
 * getMessage returns the stored message.
 */
package com.peldavo.nplayer.sdk;

public final class UnauthorizedException extends MediaPlayerException {
    public final String message;
    public static final int $stable = 0;

    public UnauthorizedException(String message) {
        super(message, null, 1001011);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
