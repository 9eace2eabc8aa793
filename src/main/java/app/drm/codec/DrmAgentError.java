package app.drm.codec;

/**
 * An error that the agent reports; ValueConverter.failure reads and writes its variants.
 */
public abstract class DrmAgentError extends Exception {
}
