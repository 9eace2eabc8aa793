/*
 * Holds nothing; its one constructor ignores its DefaultConstructorMarker argument.
 */
package com.peldavo.nplayer.sdk;

public final class DelegatingMediaPlayerCompanion {
    public DelegatingMediaPlayerCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
