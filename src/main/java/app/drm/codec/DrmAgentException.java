package app.drm.codec;

/**
 * A failure of the binding itself (a panic, an unknown status), not one the agent reports.
 */
public final class DrmAgentException extends RuntimeException {
    public DrmAgentException(String message) {
        super(message);
    }

    /**
     * The int argument is ignored; the result matches the one-argument constructor.
     */
    public DrmAgentException(String message, int unused) {
        super(message);
    }
}
