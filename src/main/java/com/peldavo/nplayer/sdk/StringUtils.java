package com.peldavo.nplayer.sdk;

public final class StringUtils {
    /**
     * Returns prefix, first, middle and second joined in that order.
     */
    public static String concat(int first, int second, String prefix, String middle) {
        // Example: concat(3, 7, "Track ", " of ") gives "Track 3 of 7".
        return prefix + first + middle + second;
    }
}
