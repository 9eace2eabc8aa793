/*
 * Reads and writes an Instant as a signed 64-bit second count followed by a 32-bit nanosecond
 * count. The nanoseconds always point away from the epoch.
 */
package ffi;

import java.nio.ByteBuffer;
import java.time.DateTimeException;
import java.time.Instant;

/**
 * An instant on the wire: seconds since the epoch, negative before it, then nanoseconds.
 */
public final class FfiConverter {
    public static Instant readInstant(ByteBuffer buf) {
        long seconds = buf.getLong();
        long nanoseconds = buf.getInt();
        if (nanoseconds < 0) {
            throw new DateTimeException("Instant nanoseconds exceed minimum or maximum supported by uniffi");
        }
        return seconds >= 0 ? Instant.EPOCH.plusSeconds(seconds).plusNanos(nanoseconds)
                : Instant.EPOCH.minusSeconds(-seconds).minusNanos(nanoseconds);
    }

    public static void writeInstant(Instant value, ByteBuffer buf) {
        long seconds = value.getEpochSecond();
        int nanoseconds = value.getNano();
        // A negative instant is stored as its distance from the epoch. For -1.5 s, getEpochSecond
        // is -2 and nano is 500000000, so this writes -1 and 500000000.
        if (seconds < 0 && nanoseconds > 0) {
            seconds += 1;
            nanoseconds = 1_000_000_000 - nanoseconds;
        }
        buf.putLong(seconds);
        buf.putInt(nanoseconds);
    }
}
