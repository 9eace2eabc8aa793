package com.peldavo.nplayer.sdk;

import x6.j_2;

public final class DeviceLimitExceededException extends MediaPlayerException {
    public static final int $stable = 0;
    public final String message;

    /**
     * Passes null and 1001003 to MediaPlayerException, and keeps the message in its own field.
     */
    public DeviceLimitExceededException(String message) {
        super(message, null, 1001003);
        j_2.f(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
