/*
 * Returns true only when a byte range is complete, well-formed UTF-8. It rejects stray
 * continuation bytes, overlong forms, surrogate code points, values above U+10FFFF and cut-off
 * sequences. A cut-off sequence ends with a nonzero state, either the lead byte or y0_2.a's
 * packing, and only state 0 means valid. The five static instances are separate objects of a class
 * with no instance fields.
 */
package com.google.android.gms.internal.atv_ads_framework;

/**
 * Checks byte arrays for well-formed UTF-8.
 */
public final class z0_2 implements N_2 {
    public static final z0_2 a = new z0_2();
    public static final z0_2 b = new z0_2();
    public static final z0_2 c = new z0_2();
    public static final z0_2 d = new z0_2();
    public static final z0_2 e = new z0_2();

    /**
     * Returns whether the first {@code limit} bytes form a complete, well-formed UTF-8 sequence.
     */
    public static boolean a(int limit, byte[] bytes) {
        int index;
        // Skips the ASCII prefix; non-negative signed bytes are 0x00 to 0x7F.
        for (index = 0; index < limit && bytes[index] >= 0; index++) {}
        int state;
        // Every failure leaves this block through break with a nonzero state, which skips the
        // state = 0 at its end.
        check: {
            if (index < limit) {
                while (index < limit) {
                    int next = index + 1;
                    state = bytes[index];
                    if (state < 0) {
                        if (state >= -32) {
                            if (state < -16) {
                                // Lead byte of a three-byte sequence.
                                if (next >= limit - 1) {
                                    state = y0_2.a(next, bytes, limit);
                                    break check;
                                }
                                int third = index + 2;
                                byte byte2 = bytes[next];
                                // Lead -32 (0xE0) needs a second byte of at least 0xA0 to rule out
                                // overlong forms. Lead -19 (0xED) needs one below 0xA0 to exclude
                                // surrogates.
                                if (byte2 <= -65 && (state != -32 || byte2 >= -96) && (state != -19 || byte2 < -96)) {
                                    index += 3;
                                    if (bytes[third] <= -65) {
                                        continue;
                                    }
                                }
                            } else {
                                // Lead byte of a four-byte sequence.
                                if (next >= limit - 2) {
                                    state = y0_2.a(next, bytes, limit);
                                    break check;
                                }
                                int third = index + 2;
                                int byte2 = bytes[next];
                                if (byte2 <= -65) {
                                    byte2 += 112;
                                    // Moving the lead's low nibble to the top and biasing byte2 by
                                    // 112 accepts only F0 with 90..BF, F1..F3 with any
                                    // continuation, and F4 with 80..8F. For F0, byte2 0x8F gives
                                    // -1 >> 30 = -1 and is rejected, while 0x90 gives 0.
                                    if (byte2 + (state << 28) >> 30 == 0) {
                                        int fourth = index + 3;
                                        if (bytes[third] <= -65) {
                                            index += 4;
                                            if (bytes[fourth] <= -65) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Lead byte of a two-byte sequence.
                            if (next >= limit) {
                                break check;
                            }
                            // -62 is 0xC2, so leads 0x80 to 0xC1, stray continuation bytes among
                            // them, are rejected.
                            if (state >= -62) {
                                index += 2;
                                if (bytes[next] <= -65) {
                                    continue;
                                }
                            }
                        }
                        state = -1;
                        break check;
                    }
                    index = next;
                }
            }
            state = 0;
        }
        return state == 0;
    }
}
