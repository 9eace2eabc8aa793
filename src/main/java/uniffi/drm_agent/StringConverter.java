/*
 * Decodes a native buffer as UTF-8 into a String, always freeing the buffer afterward, even when
 * reading fails.
 */
package uniffi.drm_agent;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringConverter implements FfiConverter {
    public static String lift(RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // The array is sized from len and filled by a bulk get, so the buffer view must hold
            // at least len bytes; a len of 0 gives an empty string.
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer asByteBuffer = value.asByteBuffer();
            Intrinsics.checkNotNull(asByteBuffer);
            asByteBuffer.get(bytes);
            return new String(bytes, kotlin.text.Charsets.UTF_8);
        } finally {
            RustBufferOps.free(value);
        }
    }
}
