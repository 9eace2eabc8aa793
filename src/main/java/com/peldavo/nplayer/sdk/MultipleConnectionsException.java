/*
 * Multiple-connections error: passes its message, null and code 1001004 to MediaPlayerException,
 * and keeps the message for getMessage.
 */
package com.peldavo.nplayer.sdk;

public final class MultipleConnectionsException extends MediaPlayerException {
    public static final int $stable = 0;
    public final String message;

    public MultipleConnectionsException(String message) {
        super(message, null, 1001004);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
