/*
 * Track with type code 3 that keeps the base codec and language description and adds nothing of
 * its own.
 */
package com.peldavo.nplayer.sdk.extensions;

import androidx.media3.common.Tracks;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleTrack extends Track {
    public static final int $stable = 0;

    public SubtitleTrack(Tracks.Group tracksGroup, int i) {
        super(3, tracksGroup, i, null);
        Intrinsics.checkNotNullParameter(tracksGroup, "tracksGroup");
    }
}
