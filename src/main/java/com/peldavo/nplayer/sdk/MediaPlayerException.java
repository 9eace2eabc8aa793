/*
 * Playback error type for SDK-specific failures. It extends media3's PlaybackException with its
 * own error codes in the 1001xxx range. The message and cause are kept in the class's own fields
 * and returned by getMessage and getCause. Each instance gets an empty extras bundle and a
 * timestamp taken from elapsedRealtime at construction.
 */
package com.peldavo.nplayer.sdk;

import android.os.Bundle;
import android.os.SystemClock;

public class MediaPlayerException extends androidx.media3.common.PlaybackException {
    public final Throwable cause;
    public final String message;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * The codes run from 1001000 upward. 1001010 and 1001014 are not defined, so code that
     * switches on these values should not assume the range is contiguous.
     */
    public static final int ERROR_UNEXPECTED = 1001000;
    public static final int ERROR_CODE_LICENSE_NOT_FOUND = 1001001;
    public static final int ERROR_CODE_LICENSE_CHECK_FAILED = 1001002;
    public static final int ERROR_CODE_DEVICE_LIMIT_EXCEEDED = 1001003;
    public static final int ERROR_CODE_MULTIPLE_CONNECTIONS = 1001004;
    public static final int ERROR_CODE_SESSION_CLOSED = 1001005;
    public static final int ERROR_CODE_SESSION_NOT_FOUND = 1001006;
    public static final int ERROR_CODE_ACCESS_RIGHTS_EXPIRED = 1001007;
    public static final int ERROR_CODE_NO_ACCESS_RIGHTS = 1001008;
    public static final int ERROR_CODE_PLAYBACK_LIMIT_EXCEEDED = 1001009;
    public static final int ERROR_CODE_UNAUTHORIZED = 1001011;
    public static final int ERROR_CODE_NETWORK = 1001012;
    public static final int ERROR_CODE_LICENSE = 1001013;
    public static final int ERROR_CODE_APP_BUNDLE_NOT_REGISTERED = 1001015;
    public static final int ERROR_CODE_OFFLINE_ACCESS_RIGHTS_EXPIRED = 1001016;
    public static final int ERROR_CODE_NO_OFFLINE_ACCESS_RIGHTS = 1001017;
    public static final int ERROR_CODE_NO_CELLULAR_ACCESS = 1001018;

    /**
     * The third argument is the error code and is passed through as PlaybackException's errorCode,
     * for example ERROR_CODE_NETWORK (1001012).
     */
    public MediaPlayerException(String message, Throwable th, int i) {
        super(message, th, i, Bundle.EMPTY, SystemClock.elapsedRealtime());
        this.message = message;
        this.cause = th;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    /**
     * Has no members beyond the constructor, whose marker argument is unused.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
