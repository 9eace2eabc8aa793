package app.drm.codec;

import java.time.Duration;

/**
 * One subtitle cue; id is null when the source has none.
 */
public final class Item {
    public final String id;
    public final Duration startTime;
    public final Duration endTime;
    public final String text;

    /**
     * Nothing checks that startTime comes before endTime, or that either of them is non-null.
     */
    public Item(String id, Duration startTime, Duration endTime, String text) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
    }
}
