/*
 * Wraps one track position of a media3 Tracks.Group under a type code fixed by each subclass, and
 * reads the format and selection state from the stored group on every call rather than caching
 * them.
 */
package com.peldavo.nplayer.sdk.extensions;

import androidx.media3.common.Format;
import androidx.media3.common.Tracks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A view of one track inside a Tracks.Group; index must be a valid position within that group.
 */
public abstract class Track {
    public final int index;
    public final Tracks.Group tracksGroup;
    public final int type;
    public static final int $stable = 8;

    public Track(int type, Tracks.Group tracksGroup, int index, DefaultConstructorMarker defaultConstructorMarker) {
        this.type = type;
        this.tracksGroup = tracksGroup;
        this.index = index;
    }

    public final Format getFormat() {
        Tracks.Group group = this.tracksGroup;
        Format trackFormat = group.getTrackFormat(this.index);
        Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
        return trackFormat;
    }

    public final Tracks.Group getTracksGroup$NPlayerSDK_release() {
        return this.tracksGroup;
    }

    public final int getIndex$NPlayerSDK_release() {
        return this.index;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Answers from the stored group, so it reflects the selection as it was when that group was
     * captured.
     */
    public final boolean isSelected() {
        Tracks.Group group = this.tracksGroup;
        return group.isTrackSelected(this.index);
    }

    @Override
    public String toString() {
        // Codec and display language joined by " / ", both taken from the PlayerKt helpers.
        return PlayerKt.getCodec(getFormat()) + " / " + PlayerKt.getDisplayLanguage(getFormat());
    }
}
