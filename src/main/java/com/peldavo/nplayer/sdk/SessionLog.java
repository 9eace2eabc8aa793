/*
 * Records of playback session events, each holding the player position and the instant it was
 * built. Paused, Playing, Seeking and Stopped implement the interface, each with a fixed type
 * string and its own extra fields: rate for Playing and a target position for Seeking. In each
 * class, toFfiLog hands the object to SessionLogConverterKt.toSessionEvent to produce an
 * app.drm.codec Event, so that converter decides what is carried over.
 */
package com.peldavo.nplayer.sdk;

import app.drm.codec.Event;
import java.time.Duration;
import java.time.Instant;

public interface SessionLog {

    /**
     * Pause entry holding only a position and its creation time.
     */
    public final static class Paused implements SessionLog {
        public static final int $stable = 8;
        public final Instant timestamp;
        public final String type = "Paused";
        public final Duration position;

        public Paused(Duration position) {
            // checkNotNullParameter throws on null, so no entry ever holds a null position.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
            this.position = position;
            // Read from the system clock at construction, so build the entry when the event
            // happens; an entry built later records the later time.
            Instant instantNow = Instant.now();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instantNow, "now(...)");
            this.timestamp = instantNow;
        }

        public final Duration getPosition$NPlayerSDK_release() {
            return this.position;
        }

        @Override // com.peldavo.nplayer.sdk.SessionLog
        public Instant getTimestamp() {
            return this.timestamp;
        }

        @Override // com.peldavo.nplayer.sdk.SessionLog
        public String getType() {
            return this.type;
        }

        @Override // com.peldavo.nplayer.sdk.SessionLog
        public final Event toFfiLog() {
            return SessionLogConverterKt.toSessionEvent(this);
        }
    }

    /**
     * Play entry; rate is stored exactly as passed, with no range or sign check.
     */
    public final static class Playing implements SessionLog {
        public static final int $stable = 8;
        public final Instant timestamp;
        public final String type = "Playing";
        public final Duration position;
        public final float rate;

        public Playing(Duration position, float rate) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
            this.position = position;
            this.rate = rate;
            Instant instantNow = Instant.now();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instantNow, "now(...)");
            this.timestamp = instantNow;
        }

        public final Duration getPosition$NPlayerSDK_release() {
            return this.position;
        }

        public final float getRate$NPlayerSDK_release() {
            return this.rate;
        }

        @Override // com.peldavo.nplayer.sdk.SessionLog
        public Instant getTimestamp() {
            return this.timestamp;
        }

        @Override // com.peldavo.nplayer.sdk.SessionLog
        public String getType() {
            return this.type;
        }

        @Override // com.peldavo.nplayer.sdk.SessionLog
        public final Event toFfiLog() {
            return SessionLogConverterKt.toSessionEvent(this);
        }
    }

    /**
     * Seek entry with two required positions; nothing checks how they relate, so a backward seek
     * or a seek to the same point is accepted.
     */
    public final static class Seeking implements SessionLog {
        public static final int $stable = 8;
        public final Instant timestamp;
        public final String type = "Seeking";
        public final Duration position;
        public final Duration targetPosition;

        public Seeking(Duration position, Duration targetPosition) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetPosition, "targetPosition");
            this.position = position;
            this.targetPosition = targetPosition;
            Instant instantNow = Instant.now();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instantNow, "now(...)");
            this.timestamp = instantNow;
        }

        public final Duration getPosition$NPlayerSDK_release() {
            return this.position;
        }

        public final Duration getTargetPosition$NPlayerSDK_release() {
            return this.targetPosition;
        }

        @Override // com.peldavo.nplayer.sdk.SessionLog
        public Instant getTimestamp() {
            return this.timestamp;
        }

        @Override // com.peldavo.nplayer.sdk.SessionLog
        public String getType() {
            return this.type;
        }

        @Override // com.peldavo.nplayer.sdk.SessionLog
        public final Event toFfiLog() {
            return SessionLogConverterKt.toSessionEvent(this);
        }
    }

    /**
     * Stop entry, shaped like Paused and differing only in its type string.
     */
    public final static class Stopped implements SessionLog {
        public static final int $stable = 8;
        public final Instant timestamp;
        public final String type = "Stopped";
        public final Duration position;

        public Stopped(Duration position) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
            this.position = position;
            Instant instantNow = Instant.now();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instantNow, "now(...)");
            this.timestamp = instantNow;
        }

        public final Duration getPosition$NPlayerSDK_release() {
            return this.position;
        }

        @Override // com.peldavo.nplayer.sdk.SessionLog
        public Instant getTimestamp() {
            return this.timestamp;
        }

        @Override // com.peldavo.nplayer.sdk.SessionLog
        public String getType() {
            return this.type;
        }

        @Override // com.peldavo.nplayer.sdk.SessionLog
        public final Event toFfiLog() {
            return SessionLogConverterKt.toSessionEvent(this);
        }
    }

    /**
     * The instant the entry was constructed, not a time supplied by the caller.
     */
    Instant getTimestamp();

    /**
     * A constant for each class, equal to the class's simple name, for example Playing.
     */
    String getType();

    /**
     * Can be called any number of times; the entry keeps the same values, since all its fields are
     * final.
     */
    Event toFfiLog();
}
