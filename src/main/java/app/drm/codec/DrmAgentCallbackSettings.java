/*
 * Immutable value holding a callback URL, a Duration interval and an optional authorization
 * string, with field-by-field equality, hashing and a readable toString.
 */
package app.drm.codec;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;


public final class DrmAgentCallbackSettings {
    public final String url;
    public final Duration interval;
    public final String authorization;

    /**
     * No null checks are made here, yet hashCode dereferences url and interval, so both must be
     * non-null before hashing; authorization may be null.
     */
    public DrmAgentCallbackSettings(String url, Duration interval, String str) {
        this.url = url;
        this.interval = interval;
        this.authorization = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrmAgentCallbackSettings)) {
            return false;
        }
        DrmAgentCallbackSettings drmAgentCallbackSettings = (DrmAgentCallbackSettings) obj;
        if (!Intrinsics.areEqual(this.url, drmAgentCallbackSettings.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interval, drmAgentCallbackSettings.interval)) {
            return false;
        }
        return Intrinsics.areEqual(this.authorization, drmAgentCallbackSettings.authorization);
    }

    public int hashCode() {
        // Combines the fields in 31-multiplier order, (url*31 + interval)*31 + authorization,
        // where a null authorization adds 0.
        int hashCode = (this.interval.hashCode() + (this.url.hashCode() * 31)) * 31;
        String str = this.authorization;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DrmAgentCallbackSettings(url=");
        sb.append(this.url);
        sb.append(", interval=");
        sb.append(this.interval);
        sb.append(", authorization=");
        // A null authorization prints as the text null.
        return sb.append(this.authorization).append(')').toString();
    }
}
