/*
 * Splits a path string at its last dot into a base and an extension.
 */
package com.peldavo.nplayer.sdk.extensions;

import kotlin.jvm.internal.Intrinsics;


public final class StringKt {
    public static final String getDeletingPathExtension(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Only the last dot counts: "clip.final.mp4" becomes "clip.final", and a string with no
        // dot comes back as it is.
        int lastDot = str.lastIndexOf(".");
        if (lastDot != -1) {
            str = str.substring(0, lastDot);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
        }
        return str;
    }

    public static final String getPathExtension(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int lastDot = str.lastIndexOf(".");
        if (lastDot == -1) {
            return "";
        }
        // Takes everything after the last dot: "clip.final.mp4" gives "mp4", while "name." gives
        // an empty string.
        String substring = str.substring(lastDot + 1, str.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }
}
