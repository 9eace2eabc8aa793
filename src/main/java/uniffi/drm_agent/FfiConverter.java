/*
 * Declares a converter that sizes, reads and writes values in a ByteBuffer.
 */
package uniffi.drm_agent;

import java.nio.ByteBuffer;

public interface FfiConverter {
    long allocationSize(Object obj);

    Object read(ByteBuffer byteBuffer);

    void write(Object obj, ByteBuffer byteBuffer);
}
