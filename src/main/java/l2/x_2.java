package l2;

import androidx.media3.common.util.Util;

import java.util.Formatter;

/** Media3's Util under the obfuscated name that the app files use. */
public final class x_2 {
    private x_2() {
    }

    public static String G(StringBuilder builder, Formatter formatter, long timeMs) {
        return Util.getStringForTime(builder, formatter, timeMs);
    }
}
