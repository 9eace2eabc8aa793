package agent;

import java.nio.ByteBuffer;

public final class DrmAgentKt2 {
    /**
     * Writes an encoded string as its length, then its bytes.
     */
    public static void writeEncoded(ByteBuffer encoded, ByteBuffer dest, ByteBuffer encodedAgain) {
        // The length goes first, as a four-byte int in dest's byte order.
        dest.putInt(encoded.limit());
        dest.put(encodedAgain);
    }
}
