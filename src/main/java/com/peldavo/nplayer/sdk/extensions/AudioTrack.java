/*
 * Audio kind of Track that fixes its type code to 1 and describes itself as codec, channel count,
 * sample rate in kHz and display language.
 */
package com.peldavo.nplayer.sdk.extensions;

import java.util.Arrays;

import androidx.media3.common.Tracks;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrack extends Track {
    public static final int $stable = 0;

    public AudioTrack(Tracks.Group tracksGroup, int i) {
        super(1, tracksGroup, i, null);
        Intrinsics.checkNotNullParameter(tracksGroup, "tracksGroup");
    }

    @Override
    public String toString() {
        // 44100 Hz becomes "44.1"; the default locale decides the decimal separator.
        String sampleRate = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(getFormat().sampleRate / 1000.0f)}, 1));
        return PlayerKt.getCodec(getFormat()) + " / " + getFormat().channelCount + "ch / " + sampleRate + "kHz / " + PlayerKt.getDisplayLanguage(getFormat());
    }
}
