/*
 * Reads and sets the device media volume on stream 3 as a fraction of that stream's maximum,
 * converting between a 0-to-1 scale and the stream's whole volume steps.
 */
package com.peldavo.nplayer.sdk.extensions;

import android.media.AudioManager;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public final class AudioManagerKt {
    public static final float getDeviceVolume(AudioManager audioManager) {
        Intrinsics.checkNotNullParameter(audioManager, "<this>");
        // Float division, so 7 of 15 steps gives about 0.467.
        return (float) audioManager.getStreamVolume(3) / audioManager.getStreamMaxVolume(3);
    }

    public static final void setDeviceVolume(AudioManager audioManager, float f) {
        Intrinsics.checkNotNullParameter(audioManager, "<this>");
        // Rounds to the nearest step: 0.5 of 15 steps is 7.5 and is stored as 8.
        audioManager.setStreamVolume(3, MathKt.roundToInt(f * audioManager.getStreamMaxVolume(3)), 0);
    }
}
