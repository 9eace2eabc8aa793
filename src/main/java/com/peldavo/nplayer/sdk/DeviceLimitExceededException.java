/*
 * MediaPlayerException built with the number 1001003 and a null second argument. It rejects a null
 * message, keeps it, and returns it from getMessage.
 */
package com.peldavo.nplayer.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceLimitExceededException extends MediaPlayerException {
    public static final int $stable = 0;
    public final String message;

    public DeviceLimitExceededException(String message) {
        super(message, null, 1001003);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
