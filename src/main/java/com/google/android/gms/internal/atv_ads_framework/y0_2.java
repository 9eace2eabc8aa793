/*
 * Measures, writes and checks UTF-8 for Java character data. c returns a sequence's encoded
 * length, and b writes the bytes into a caller's array. Both use the same one-, two-, three- and
 * four-byte rules, so c's count matches what b writes and can size the buffer. Both throw x0_2 on
 * an unpaired surrogate. a packs the bytes of a sequence cut off at the array's end into a state
 * for z0_2's validator.
 */
package com.google.android.gms.internal.atv_ads_framework;

/**
 * Static helpers for measuring, encoding and checking UTF-8.
 */
public abstract class y0_2 {
    public static final z0_2 a;

    static {
        if (w0_2.e && w0_2.d) {
            int unusedValue = A_2.a;
        }
        a = new z0_2();
    }

    /**
     * Packs the bytes of an incomplete trailing sequence into a state value, or returns -1 when they
     * are malformed.
     */
    public static int a(int index, byte[] bytes, int limit) {
        // index is just past the lead byte, so remaining counts the continuation bytes left before
        // limit. z0_2 only passes zero, one or two, and any other count throws AssertionError.
        int remaining = limit - index;
        int byte1 = bytes[index - 1];
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                byte byte2 = bytes[index];
                byte byte3 = bytes[index + 1];
                // Continuation bytes must be at most -65 (0x80 to 0xBF), and leads above -12 (0xF5
                // and up) are invalid. The lead byte sits in the low eight bits of every packed
                // result, so the result is never 0 or -1; for example, lead 0xE2 with nothing
                // after it returns -30.
                if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                    return byte2 << 8 ^ byte1 ^ byte3 << 16;
                }
            } else {
                byte byte2 = bytes[index];
                if (byte1 <= -12 && byte2 <= -65) {
                    return byte1 ^ byte2 << 8;
                }
            }
        } else if (byte1 <= -12) {
            return byte1;
        }
        return -1;
    }

    /**
     * Encodes the sequence as UTF-8 into {@code bytes}, starting at {@code offset} and writing at most
     * {@code maxBytes} bytes.
     *
     * @return The index just past the last written byte.
     */
    public static int b(CharSequence sequence, byte[] bytes, int offset, int maxBytes) {
        int utf16Length = sequence.length();
        int index = 0;
        int limit;
        // Fast path for leading ASCII characters.
        while (true) {
            limit = offset + maxBytes;
            if (index >= utf16Length) {
                break;
            }
            int target = index + offset;
            if (target >= limit) {
                break;
            }
            char c = sequence.charAt(index);
            if (c >= '\u0080') {
                break;
            }
            bytes[target] = (byte) c;
            index++;
        }
        int position;
        if (index == utf16Length) {
            position = offset + utf16Length;
        } else {
            position = offset + index;
            for (; index < utf16Length; index++) {
                char c = sequence.charAt(index);
                // A character without room for its branch drops to the final else. There, any
                // non-surrogate that fails the three-byte test throws
                // ArrayIndexOutOfBoundsException. For example, 'é' with one byte free fails both
                // earlier tests and lands there.
                if (c < '\u0080' && position < limit) {
                    bytes[position] = (byte) c;
                    position++;
                } else if (c < '\u0800' && position <= limit - 2) {
                    int next = position + 1;
                    // 0x3c0 truncates to 0xC0 in the cast, so 'é' (0xE9) is written as 0xC3 0xA9.
                    bytes[position] = (byte) (c >>> 6 | 0x3c0);
                    position += 2;
                    bytes[next] = (byte) (c & 0x3f | 0x80);
                } else {
                    // A non-surrogate reaching here always has fewer than three free bytes, so the
                    // four-byte path below only ever sees surrogates.
                    if (c >= '\ud800' && c <= '\udfff' || position > limit - 3) {
                        if (position <= limit - 4) {
                            int nextIndex = index + 1;
                            if (nextIndex != sequence.length()) {
                                char low = sequence.charAt(nextIndex);
                                // Fails when a low surrogate comes first, or when a high one is
                                // followed by anything but a low surrogate.
                                if (Character.isSurrogatePair(c, low)) {
                                    int codePoint = Character.toCodePoint(c, low);
                                    bytes[position] = (byte) (codePoint >>> 18 | 0xf0);
                                    bytes[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                    int last = position + 3;
                                    bytes[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                    position += 4;
                                    bytes[last] = (byte) (codePoint & 0x3f | 0x80);
                                    index = nextIndex;
                                    continue;
                                }
                                index = nextIndex;
                            }
                            throw new x0_2(--index, utf16Length);
                        }
                        if (c >= '\ud800' && c <= '\udfff') {
                            int nextIndex = index + 1;
                            if (nextIndex == sequence.length() || !Character.isSurrogatePair(c, sequence.charAt(nextIndex))) {
                                throw new x0_2(index, utf16Length);
                            }
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
                    }
                    // For example, '€' (0x20AC) becomes 0xE2 0x82 0xAC.
                    bytes[position] = (byte) (c >>> 12 | 0x1e0);
                    int last = position + 2;
                    bytes[position + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                    position += 3;
                    bytes[last] = (byte) (c & 0x3f | 0x80);
                }
            }
        }
        return position;
    }

    /**
     * Determines how many bytes are needed to encode the sequence as UTF-8.
     *
     * @throws x0_2 when the sequence contains an unpaired surrogate.
     */
    public static int c(CharSequence sequence) {
        int utf16Length = sequence.length();
        int extra = 0;
        int index;
        // Leading ASCII keeps the one byte per char already counted, because utf8Length starts at
        // utf16Length.
        for (index = 0; index < utf16Length && sequence.charAt(index) < '\u0080'; index++) {}
        int utf8Length = utf16Length;
        while (index < utf16Length) {
            char c = sequence.charAt(index);
            if (c < '\u0800') {
                // Adds one byte for characters above 0x7f, without branching.
                utf8Length += 127 - c >>> 31;
                index++;
                continue;
            }
            // From the first char at or above 0x800, one pass over the rest adds 2 per such char
            // and 1 per char from 0x80 to 0x7FF. The outer loop then stops.
            int length = sequence.length();
            for (; index < length; index++) {
                char ch = sequence.charAt(index);
                if (ch < '\u0800') {
                    extra += 127 - ch >>> 31;
                } else {
                    extra += 2;
                    if (ch >= '\ud800' && ch <= '\udfff') {
                        // codePointAt returns a lone surrogate as itself, which is below 0x10000.
                        // A valid pair counts 2 here plus its two base bytes, 4 in all, and its
                        // low half is skipped.
                        if (Character.codePointAt(sequence, index) < 65536) {
                            throw new x0_2(index, length);
                        }
                        index++;
                    }
                }
            }
            utf8Length += extra;
            break;
        }
        // The true length is at most three bytes per char, so an int overflow always lands below
        // utf16Length. Adding 2^32 restores the real value; for example, a wrapped -1 prints as
        // 4294967295.
        if (utf8Length < utf16Length) {
            // The count overflowed int.
            String s = "UTF-8 length does not fit in int: " + (utf8Length + 4294967296L);
            throw new IllegalArgumentException(s);
        }
        return utf8Length;
    }
}
