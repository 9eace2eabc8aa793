package com.peldavo.nplayer.sdk.extensions;

import media.Format;
import media.TracksGroup;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

/**
 * A view of one track inside a TracksGroup; index must be a valid position within that group.
 */
public abstract class Track {
    public final int index;
    public final TracksGroup tracksGroup;
    public final int type;
    public static final int $stable = 8;

    public Track(int i, TracksGroup tracksGroup, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this.type = i;
        this.tracksGroup = tracksGroup;
        this.index = i2;
    }

    public final Format getFormat() {
        TracksGroup group = this.tracksGroup;
        // Throws if index is outside the group's formats array.
        Format trackFormat = group.mediaTrackGroup.formats[this.index];
        Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
        return trackFormat;
    }

    public final TracksGroup getTracksGroup$NPlayerSDK_release() {
        return this.tracksGroup;
    }

    public final int getIndex$NPlayerSDK_release() {
        return this.index;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isSelected() {
        TracksGroup group = this.tracksGroup;
        // Reports the selection state held by the group at the time of the call.
        return group.trackSelected[this.index];
    }

    @Override
    public String toString() {
        return PlayerKt._access$getCodec(getFormat()) + " / " + PlayerKt._access$getDisplayLanguage(getFormat());
    }
}
