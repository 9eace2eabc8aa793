package com.peldavo.nplayer.sdk.extensions;

import media.TracksGroup;

import runtime.Intrinsics;

public final class VideoTrack extends Track {
    public static final int $stable = 0;

    public VideoTrack(TracksGroup tracksGroup, int i) {
        Intrinsics.checkNotNullParameter(tracksGroup, "tracksGroup");
        // Type 2 marks this track as video.
        super(2, tracksGroup, i, null);
    }

    @Override
    public String toString() {
        // Shows codec, resolution such as 1920x1080, and language.
        return PlayerKt._access$getCodec(getFormat()) + " / " + getFormat().width + "x" + getFormat().height + " / " + PlayerKt._access$getDisplayLanguage(getFormat());
    }
}
