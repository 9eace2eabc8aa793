/*
 * Wraps an optional last-played Duration as a value type whose equality, hashing and toString all
 * depend on that one field.
 */
package app.drm.codec;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

public final class DrmAgentContentSettings {
    public final Duration lastPlayedTime;

    public DrmAgentContentSettings(Duration duration) {
        this.lastPlayedTime = duration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrmAgentContentSettings)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastPlayedTime, ((DrmAgentContentSettings) obj).lastPlayedTime);
    }

    public int hashCode() {
        Duration duration = this.lastPlayedTime;
        // A null lastPlayedTime hashes to 0, consistent with equals treating two nulls as equal.
        if (duration == null) {
            return 0;
        }
        return duration.hashCode();
    }

    public String toString() {
        // A null value prints as lastPlayedTime=null.
        return "DrmAgentContentSettings(lastPlayedTime=" + this.lastPlayedTime + ")";
    }
}
