/*
 * Wi-Fi-required error with a fixed message and code 1001018; the constructor takes no arguments.
 */
package com.peldavo.nplayer.sdk;

public final class NoCellularAccessException extends MediaPlayerException {
    public static final int $stable = 0;

    public NoCellularAccessException() {
        super("A Wi-Fi connection is required to continue playing.", null, 1001018);
    }
}
