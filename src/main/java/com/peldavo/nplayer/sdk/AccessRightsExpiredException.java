/*
 * MediaPlayerException built with the number 1001007 and a null second argument. It rejects a null
 * message, stores it, and returns it from getMessage.
 */
package com.peldavo.nplayer.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class AccessRightsExpiredException extends MediaPlayerException {
    public static final int $stable = 0;
    public final String message;

    public AccessRightsExpiredException(String message) {
        super(message, null, 1001007);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
