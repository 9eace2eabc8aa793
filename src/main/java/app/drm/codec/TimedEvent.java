package app.drm.codec;

import java.time.Duration;
import java.time.Instant;

/**
 * Playing from offset at the rate in value.
 */
public final class TimedEvent extends Event {
    public final Duration offset;
    public final double value;

    /**
     * Nothing limits the rate in value, so zero, negative and NaN rates pass through unchanged.
     */
    public TimedEvent(Instant time, Duration offset, double value) {
        super(time);
        this.offset = offset;
        this.value = value;
    }
}
