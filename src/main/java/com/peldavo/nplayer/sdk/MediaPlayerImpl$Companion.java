package com.peldavo.nplayer.sdk;

/**
 * Holds no state; the constructor argument is ignored.
 */
public final class MediaPlayerImpl$Companion {
    public MediaPlayerImpl$Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
