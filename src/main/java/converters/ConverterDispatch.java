/*
 * Moves a value into a native buffer and back through a converter's allocationSize, write and
 * read. The buffer from lower belongs to its caller and is freed here only if writing throws,
 * while lift frees the buffer it is given whether reading succeeds or fails.
 */
package converters;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import uniffi.drm_agent.FfiConverter;
import uniffi.drm_agent.RustBuffer;
import uniffi.drm_agent.RustBufferOps;

/**
 * Moves a value into a native buffer and back with one of the converters.
 */
public final class ConverterDispatch {
    public static RustBuffer.ByValue lower(FfiConverter converter, Object value) {
        RustBuffer.ByValue buffer = RustBufferOps.alloc(converter.allocationSize(value));
        try {
            ByteBuffer bytes = buffer.data.getByteBuffer(0L, buffer.capacity).order(ByteOrder.BIG_ENDIAN);
            converter.write(value, bytes);
            // len comes from the write position, not from capacity, so it counts only the bytes
            // actually written.
            buffer.len = bytes.position();
            return buffer;
        } catch (Throwable error) {
            RustBufferOps.free(buffer);
            throw error;
        }
    }

    public static Object lift(FfiConverter converter, RustBuffer.ByValue buffer) {
        try {
            ByteBuffer bytes = buffer.asByteBuffer();
            Object value = converter.read(bytes);
            // Leftover bytes show the converter read less than the buffer holds, so the lift fails
            // instead of returning a partial value.
            if (bytes.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return value;
        } finally {
            RustBufferOps.free(buffer);
        }
    }
}
