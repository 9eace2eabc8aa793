/*
 * Access-rights error: passes the message, null and code 1001008 to MediaPlayerException, and
 * keeps the message for getMessage.
 */
package com.peldavo.nplayer.sdk;

public final class NoAccessRightsException extends MediaPlayerException {
    public static final int $stable = 0;
    public final String message;

    public NoAccessRightsException(String message) {
        super(message, null, 1001008);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
