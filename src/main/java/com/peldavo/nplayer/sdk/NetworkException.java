/*
 * Network error: passes the message, null and code 1001012 to MediaPlayerException, and keeps the
 * message for getMessage.
 */
package com.peldavo.nplayer.sdk;

public final class NetworkException extends MediaPlayerException {
    public static final int $stable = 0;
    public final String message;

    public NetworkException(String message) {
        super(message, null, 1001012);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
