/*
 * Track with type code 2 whose text puts the frame size between codec and display language, with a
 * middle part such as "1920x1080".
 */
package com.peldavo.nplayer.sdk.extensions;

import androidx.media3.common.Tracks;

import kotlin.jvm.internal.Intrinsics;

public final class VideoTrack extends Track {
    public static final int $stable = 0;

    public VideoTrack(Tracks.Group tracksGroup, int i) {
        super(2, tracksGroup, i, null);
        Intrinsics.checkNotNullParameter(tracksGroup, "tracksGroup");
    }

    @Override
    public String toString() {
        return PlayerKt.getCodec(getFormat()) + " / " + getFormat().width + "x" + getFormat().height + " / " + PlayerKt.getDisplayLanguage(getFormat());
    }
}
