/*
 * Allocates a RustBuffer of the requested size through RustBufferOps.alloc; the factory argument
 * is only null-checked.
 */
package com.peldavo.nplayer.sdk;

import uniffi.drm_agent.RustBuffer;
import uniffi.drm_agent.RustBufferOps;

public abstract class DrmAgentBufferKt {
    public static final RustBuffer.ByValue createRustBuffer(long size, RustBufferOps factory) {
        factory.getClass();
        return RustBufferOps.alloc(size);
    }
}
