/*
 * Exposes the lazily loaded, verified native DRM library, shared process-wide.
 */
package app.drm.codec;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DrmCyreRio {
    public static final DrmCyreRio instance = new DrmCyreRio();
    public static final Lazy agent = LazyKt.lazy(DrmAgentLoader.INSTANCE);
}
