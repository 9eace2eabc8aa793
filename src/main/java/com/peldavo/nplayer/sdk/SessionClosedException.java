/*
 * MediaPlayerException subtype with the fixed code 1001005 and no cause; the message must be
 * non-null and is returned by getMessage.
 */
package com.peldavo.nplayer.sdk;

public final class SessionClosedException extends MediaPlayerException {
    public final String message;
    public static final int $stable = 0;

    public SessionClosedException(String str) {
        super(str, null, 1001005);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
