/*
 * Stores a single offset beside the inherited time, unchecked and fixed once constructed.
 */
package app.drm.codec;

import java.time.Duration;
import java.time.Instant;

/**
 * Stopped at offset.
 */
public final class StopEvent extends Event {
    public final Duration offset;

    public StopEvent(Instant time, Duration offset) {
        super(time);
        this.offset = offset;
    }
}
