package app.drm.codec;

import java.time.Instant;

/**
 * A session log entry: when it happened, and its variant's positions.
 */
public abstract class Event {
    public final Instant time;

    /**
     * Only subclasses call this. time is kept as passed, null included.
     */
    protected Event(Instant time) {
        this.time = time;
    }
}
