package com.peldavo.nplayer.sdk.extensions;

import media.TracksGroup;

import runtime.Intrinsics;

public final class SubtitleTrack extends Track {
    public static final int $stable = 0;

    public SubtitleTrack(TracksGroup tracksGroup, int i) {
        Intrinsics.checkNotNullParameter(tracksGroup, "tracksGroup");
        // Type 3 marks this track as subtitle text.
        super(3, tracksGroup, i, null);
    }
}
