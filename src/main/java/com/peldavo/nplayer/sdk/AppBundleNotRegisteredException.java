/*
 * MediaPlayerException with a fixed message, a null second argument and the number 1001015.
 */
package com.peldavo.nplayer.sdk;

public final class AppBundleNotRegisteredException extends MediaPlayerException {
    public static final int $stable = 0;

    public AppBundleNotRegisteredException() {
        super("App bundle identifier not registered", null, 1001015);
    }
}
