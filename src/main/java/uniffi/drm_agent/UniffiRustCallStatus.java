package uniffi.drm_agent;

import com.sun.jna.Structure;

/**
 * How a native call ended: 0 success, 1 error (error_buf holds the error), 2 panic.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    // A code outside 0 to 2 makes all three checks false.
    public byte code;
    // Only meaningful when the call did not succeed; the buffer is owned by the native side.
    public RustBuffer.ByValue error_buf;

    public final boolean isSuccess() {
        return code == 0;
    }

    public final boolean isError() {
        return code == 1;
    }

    public final boolean isPanic() {
        return code == 2;
    }

    @Override
    public String toString() {
        // Prints only the code, never the error buffer's contents.
        return "UniffiRustCallStatus(code=" + code + ")";
    }
}
