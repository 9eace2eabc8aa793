/*
 * Expired offline rights error: passes the message, null and code 1001016 to MediaPlayerException,
 * and keeps the message for getMessage.
 */
package com.peldavo.nplayer.sdk;

public final class OfflineAccessRightsExpiredException extends MediaPlayerException {
    public static final int $stable = 0;
    public final String message;

    public OfflineAccessRightsExpiredException(String message) {
        super(message, null, 1001016);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
