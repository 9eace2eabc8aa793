/*
 * Converts each SessionLog subtype into the matching app.drm.codec event, carrying the log's
 * timestamp and its position data.
 */
package com.peldavo.nplayer.sdk;

public abstract class SessionLogConverterKt {
    public static app.drm.codec.Event toSessionEvent(SessionLog sessionLog) {
        // Playing keeps position and rate, Paused becomes a StartEvent and Stopped a StopEvent
        // with the position only, and Seeking keeps both the current and the target position.
        if (sessionLog instanceof SessionLog.Playing) {
            SessionLog.Playing playing = (SessionLog.Playing) sessionLog;
            return new app.drm.codec.TimedEvent(sessionLog.getTimestamp(), playing.getPosition$NPlayerSDK_release(), playing.getRate$NPlayerSDK_release());
        }
        if (sessionLog instanceof SessionLog.Paused) {
            return new app.drm.codec.StartEvent(sessionLog.getTimestamp(), ((SessionLog.Paused) sessionLog).getPosition$NPlayerSDK_release());
        }
        if (sessionLog instanceof SessionLog.Stopped) {
            return new app.drm.codec.StopEvent(sessionLog.getTimestamp(), ((SessionLog.Stopped) sessionLog).getPosition$NPlayerSDK_release());
        }
        if (sessionLog instanceof SessionLog.Seeking) {
            SessionLog.Seeking seeking = (SessionLog.Seeking) sessionLog;
            return new app.drm.codec.RangeEvent(sessionLog.getTimestamp(), seeking.getPosition$NPlayerSDK_release(), seeking.getTargetPosition$NPlayerSDK_release());
        }
        // Any other subtype, and a null log as well, reaches this throw.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
