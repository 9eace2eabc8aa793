/*
 * Passes a fixed error code to MediaPlayerException and keeps its own message field, which
 * getMessage returns.
 */
package com.peldavo.nplayer.sdk;

public final class LicenseNotFoundException extends MediaPlayerException {
    public final String message;

    public LicenseNotFoundException(String message) {
        super(message, null, 1001001);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
