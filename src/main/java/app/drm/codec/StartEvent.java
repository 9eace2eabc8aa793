/*
 * Stores one offset next to the inherited time, both as given, with no null or range check.
 */
package app.drm.codec;

import java.time.Duration;
import java.time.Instant;

/**
 * Paused at offset.
 */
public final class StartEvent extends Event {
    public final Duration offset;

    public StartEvent(Instant time, Duration offset) {
        super(time);
        this.offset = offset;
    }
}
