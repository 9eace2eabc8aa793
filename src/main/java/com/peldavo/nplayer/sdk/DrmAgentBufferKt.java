package com.peldavo.nplayer.sdk;

import uniffi.drm_agent.RustBuffer;
import uniffi.drm_agent.RustBufferFactory;

public abstract class DrmAgentBufferKt {
    /**
     * Calling getClass on the factory throws on null before the static allocate runs.
     */
    public static final RustBuffer.ByValue createRustBuffer(long size, RustBufferFactory factory) {
        factory.getClass();
        return RustBufferFactory.allocate(size);
    }
}
