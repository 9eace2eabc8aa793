/*
 * Playback-limit error: passes the message, null and code 1001009 to MediaPlayerException, and
 * keeps the message for getMessage.
 */
package com.peldavo.nplayer.sdk;

public final class PlaybackLimitExceededException extends MediaPlayerException {
    public static final int $stable = 0;
    public final String message;

    public PlaybackLimitExceededException(String message) {
        super(message, null, 1001009);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
