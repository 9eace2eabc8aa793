package com.peldavo.nplayer.sdk;

/** The compiler's outline for one step of a data class's hashCode. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int hash, int multiplier, String value) {
        // A null value throws NullPointerException. Example: hash 0, multiplier 31 and "a"
        // (hashCode 97) give 97 * 31 = 3007.
        return (hash + value.hashCode()) * multiplier;
    }
}
