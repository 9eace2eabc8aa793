/*
 * An empty final class with no fields, methods or constructors declared.
 */
package uniffi.drm_agent;

public final class DrmAgentMarker {}
