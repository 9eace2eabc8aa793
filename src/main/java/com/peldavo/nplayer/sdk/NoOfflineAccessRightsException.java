/*
 * Offline access-rights error: passes the message, null and code 1001017 to MediaPlayerException,
 * and keeps the message for getMessage.
 */
package com.peldavo.nplayer.sdk;

public final class NoOfflineAccessRightsException extends MediaPlayerException {
    public static final int $stable = 0;
    public final String message;

    public NoOfflineAccessRightsException(String message) {
        super(message, null, 1001017);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
