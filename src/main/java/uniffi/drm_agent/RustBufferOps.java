/*
 * Allocates and frees native buffers through the library instance held by DrmCyreRio.agent, giving
 * each native call a fresh status and turning any non-success status into an exception. Both
 * methods share the same handling. A panic carries its message when the error buffer is non-empty.
 * An error status frees its buffer before throwing, and any other code is reported as unknown.
 * Every throwable leaves unchecked through rethrow.
 */
package uniffi.drm_agent;

import app.drm.codec.DrmAgentException;
import app.drm.codec.DrmCyreRio;



import kotlin.jvm.internal.Intrinsics;

public final class RustBufferOps {
    /**
     * A successful call is still treated as a failure when the returned buffer has a null data
     * pointer.
     */
    public static RustBuffer.ByValue alloc(long size) {
        try {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            RustBuffer.ByValue buffer = ((UniffiLib) DrmCyreRio.agent.getValue()).ffi_drmagent_rustbuffer_alloc(size, status);
            if (status.isSuccess()) {
                if (buffer.data != null) {
                    return buffer;
                }
                // The size is printed as unsigned, so a size of -1 shows as 18446744073709551615.
                throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + Long.toUnsignedString(size) + ")");
            }
            if (!status.isError()) {
                if (status.isPanic()) {
                    if (status.error_buf.len > 0L) {
                        // StringConverter.lift frees the panic buffer after reading its message.
                        throw new DrmAgentException(StringConverter.lift(status.error_buf), 0);
                    }
                    throw new DrmAgentException("Rust panic", 0);
                }
                throw new DrmAgentException("Unknown rust call status: " + status.code);
            }
            RustBuffer.ByValue errorBuf = status.error_buf;
            Intrinsics.checkNotNullParameter(errorBuf, "error_buf");
            // The error buffer is released through the recursive free call before throwing,
            // because no error value is lifted from it here.
            free(errorBuf);
            throw new DrmAgentException("Unexpected CALL_ERROR", 0);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * A null buf fails the Kotlin parameter check before any native call, and that exception is
     * rethrown like the others.
     */
    public static void free(RustBuffer.ByValue buf) {
        try {
            Intrinsics.checkNotNullParameter(buf, "buf");
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            ((UniffiLib) DrmCyreRio.agent.getValue()).ffi_drmagent_rustbuffer_free(buf, status);
            if (status.isSuccess()) {
                return;
            }
            if (!status.isError()) {
                if (status.isPanic()) {
                    if (status.error_buf.len > 0L) {
                        throw new DrmAgentException(StringConverter.lift(status.error_buf), 0);
                    }
                    throw new DrmAgentException("Rust panic", 0);
                }
                throw new DrmAgentException("Unknown rust call status: " + status.code);
            }
            RustBuffer.ByValue errorBuf = status.error_buf;
            Intrinsics.checkNotNullParameter(errorBuf, "error_buf");
            free(errorBuf);
            throw new DrmAgentException("Unexpected CALL_ERROR", 0);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
