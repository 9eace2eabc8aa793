/*
 * Tests y0_2 and z0_2 against the JDK's UTF-8 encoding, with x0_2 as the exception the tests
 * expect when a surrogate is unpaired.
 */
package com.google.android.gms.internal.atv_ads_framework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class Utf8Test {
    @Test
    public void encodesAndValidatesOneToFourByteCharacters() {
        String text = "a\u00e9\u20ac\uD83D\uDE00";
        byte[] expected = text.getBytes(StandardCharsets.UTF_8);
        // "a" takes 1 byte, U+00E9 takes 2, U+20AC takes 3 and the surrogate pair takes 4, so 10
        // in all.
        assertEquals(10, y0_2.c(text));
        byte[] bytes = new byte[12];
        // Writing from offset 1 with a limit of 11 leaves bytes 0 and 11 untouched. The expected
        // 11 is the offset 1 plus the 10 encoded bytes.
        assertEquals(11, y0_2.b(text, bytes, 1, 11));
        assertArrayEquals(expected, Arrays.copyOfRange(bytes, 1, 11));
        assertTrue(z0_2.a(expected.length, expected));
        // Dropping the last byte cuts the four-byte sequence short.
        assertFalse(z0_2.a(expected.length - 1, expected));
        // C0 80 is an overlong two-byte form that UTF-8 forbids.
        assertFalse(z0_2.a(2, new byte[] {(byte) 0xC0, (byte) 0x80}));
    }

    @Test
    public void unpairedSurrogateIsRefused() {
        x0_2 error = assertThrows(x0_2.class, () -> y0_2.c("a\uD83D"));
        // The high surrogate at index 1 is the last of 2 chars, so nothing can pair with it.
        assertEquals("Unpaired surrogate at index 1 of 2", error.getMessage());
        // A low surrogate with no high one before it is refused as well.
        assertThrows(x0_2.class, () -> y0_2.b("ab\uDE00c", new byte[8], 0, 8));
    }
}
