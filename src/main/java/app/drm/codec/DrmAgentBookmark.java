/*
 * Immutable value pairing an optional bookmark title with a required Duration position, compared
 * and hashed by both fields.
 */
package app.drm.codec;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

public final class DrmAgentBookmark {
    public final String title;
    public final Duration position;

    public DrmAgentBookmark(String title, Duration position) {
        // Rejects a null position up front, which hashCode relies on because it calls
        // position.hashCode without a null check.
        Intrinsics.checkNotNullParameter(position, "position");
        this.title = title;
        this.position = position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrmAgentBookmark)) {
            return false;
        }
        DrmAgentBookmark drmAgentBookmark = (DrmAgentBookmark) obj;
        if (!Intrinsics.areEqual(this.title, drmAgentBookmark.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.position, drmAgentBookmark.position);
    }

    public int hashCode() {
        String str = this.title;
        // A null title contributes 0, so the hash is position.hashCode() plus 31 times the title
        // hash.
        return this.position.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public String toString() {
        return "DrmAgentBookmark(title=" + this.title + ", position=" + this.position + ")";
    }
}
