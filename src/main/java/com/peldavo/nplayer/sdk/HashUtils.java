package com.peldavo.nplayer.sdk;

/** The step that the data classes' hashCode shares: adds a string's hash, then multiplies. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int accumulated, int multiplier, String value) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
