package com.peldavo.nplayer.sdk.extensions;

import java.util.Arrays;

import media.TracksGroup;

import runtime.Intrinsics;

public final class AudioTrack extends Track {
    public static final int $stable = 0;

    public AudioTrack(TracksGroup tracksGroup, int i) {
        Intrinsics.checkNotNullParameter(tracksGroup, "tracksGroup");
        // Type 1 marks this track as audio in Track.type.
        super(1, tracksGroup, i, null);
    }

    @Override
    public String toString() {
        // Sample rate is shown in kHz with one decimal, e.g. 44100 Hz becomes "44.1".
        String sampleRate = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(getFormat().sampleRate / 1000.0f)}, 1));
        return PlayerKt._access$getCodec(getFormat()) + " / " + getFormat().channelCount + "ch / " + sampleRate + "kHz / " + PlayerKt._access$getDisplayLanguage(getFormat());
    }
}
