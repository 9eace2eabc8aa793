package com.peldavo.nplayer.sdk;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

/**
 * Encodes a string with an encoder supplied by the caller after setting its malformed-input
 * action; that action stays set on the encoder after the call.
 */
public abstract class StringEncodingKt {
    public static final ByteBuffer encodeToBuffer(CharsetEncoder charsetEncoder, CodingErrorAction action, String str, String message) {
        try {
            charsetEncoder.onMalformedInput(action);
            ByteBuffer byteBufferEncode = charsetEncoder.encode(CharBuffer.wrap(str));
            // message serves only as the label for this null check. Any failure, including a
            // CharacterCodingException when the action is REPORT, is rethrown unchanged through
            // sneakyThrow.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(byteBufferEncode, message);
            return byteBufferEncode;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
