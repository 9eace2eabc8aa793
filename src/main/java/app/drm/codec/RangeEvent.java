/*
 * Adds the two ends of a seek to the time kept by Event; neither is checked, so end may come
 * before start.
 */
package app.drm.codec;

import java.time.Duration;
import java.time.Instant;

/**
 * Seeking from start to end.
 */
public final class RangeEvent extends Event {
    public final Duration start;
    public final Duration end;

    public RangeEvent(Instant time, Duration start, Duration end) {
        super(time);
        this.start = start;
        this.end = end;
    }
}
