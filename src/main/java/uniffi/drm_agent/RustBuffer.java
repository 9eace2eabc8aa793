package uniffi.drm_agent;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Bytes owned by the native side: capacity allocated, len used.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public static final RustBufferOps Companion = new RustBufferOps();

    public long capacity;
    public long len;
    public Pointer data;

    // ByValue makes JNA pass and return the struct by value, which is what the native signatures
    // take.
    public static class ByValue extends RustBuffer implements Structure.ByValue {
    }

    /**
     * The used bytes in big-endian order, or null when there is no data.
     */
    public final ByteBuffer asByteBuffer() {
        // A null data pointer gives null, not an empty buffer, even when len is 0.
        if (data == null) {
            return null;
        }
        // This is a view of native memory, not a copy, so it is valid only until the buffer is
        // freed. len is used as is, with no check against capacity.
        return data.getByteBuffer(0L, len).order(ByteOrder.BIG_ENDIAN);
    }
}
