/*
 * Defines a closed set of event types, each wrapping exactly one callback whose parameters fit
 * that event, from no-argument notices such as Ended or Play up to PlaybackFinish's four
 * arguments. Because the class is sealed, a `when` over an EventHandler can cover every subclass
 * without an else branch, and the subclass alone decides how the callback is invoked. As data
 * classes, equality and hash codes come from the listener value, so two wrappers around the same
 * function instance compare equal.
 */
package com.peldavo.nplayer.sdk

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.VideoSize
import java.time.Duration

sealed class EventHandler {
    /**
     * The hand-written toString yields the same "Name(listener=...)" form that a data class
     * generates by default.
     */
    data class DurationChange(val listener: (Duration) -> Unit) : EventHandler() {
            override fun toString(): String {
                return "DurationChange(listener=$listener)"
            }
    }
    /**
     * The empty deprecation message means uses of Emptied raise a compiler warning with no
     * explanation or replacement, but the class can still be constructed.
     */
    @Deprecated("")
    data class Emptied(val listener: () -> Unit) : EventHandler()
    data class Ended(val listener: () -> Unit) : EventHandler()
    data class Error(val listener: (PlaybackException) -> Unit) : EventHandler() {
        override fun toString(): String {
            return "Error(listener=$listener)"
        }
    }
    data class LoadStart(val listener: () -> Unit) : EventHandler()
    data class LoadedData(val listener: () -> Unit) : EventHandler()
    data class LoadedMetadata(val listener: () -> Unit) : EventHandler()
    /**
     * MediaItemTransition and VolumeChange share the listener type Function2, so only the subclass tells
     * them apart.
     */
    data class MediaItemTransition(val listener: (MediaItem?, Int) -> Unit) : EventHandler()
    data class Pause(val listener: () -> Unit) : EventHandler()
    data class Play(val listener: () -> Unit) : EventHandler()
    /**
     * The third argument is a nullable Duration while the second is not, so listeners must handle
     * null only in that position.
     */
    data class PlaybackFinish(val listener: (MediaItem, Duration, Duration?, PlaybackFinishReason) -> Unit) : EventHandler()
    data class PlaybackStateChange(val listener: (Int) -> Unit) : EventHandler() {
        override fun toString(): String {
            return "PlaybackStateChange(listener=$listener)"
        }
    }

    data class Playing(val listener: () -> Unit) : EventHandler()
    /**
     * PositionDiscontinuity is the only event taking a Function3, and PlaybackFinish the only one taking
     * a Function4.
     */
    data class PositionDiscontinuity(val listener: (MediaPlayer, Duration, Duration) -> Unit) : EventHandler()
    data class Progress(val listener: () -> Unit) : EventHandler()
    data class RateChange(val listener: (Float) -> Unit) : EventHandler() {
        override fun toString(): String {
            return "RateChange(listener=$listener)"
        }
    }
    data class RepeatModeChange(val listener: (Int) -> Unit) : EventHandler() {
        override fun toString(): String {
            return "RepeatModeChange(listener=$listener)"
        }
    }
    /**
     * The listener may receive null instead of a RepeatRange, so it has to handle that case.
     */
    data class RepeatRangeChange(val listener: (MediaPlayer.RepeatRange?) -> Unit) : EventHandler() {
        override fun toString(): String {
            return "RepeatRangeChange(listener=$listener)"
        }
    }
    data class ResizeModeChange(val listener: (Int) -> Unit) : EventHandler() {
        override fun toString(): String {
            return "ResizeModeChange(listener=$listener)"
        }
    }
    data class Seeked(val listener: () -> Unit) : EventHandler()
    data class Seeking(val listener: () -> Unit) : EventHandler()
    data class Suspend(val listener: () -> Unit) : EventHandler()
    /**
     * Time arrives as java.time.Duration rather than a raw number, so listeners convert it, for
     * example with toMillis().
     */
    data class TimeUpdate(val listener: (Duration) -> Unit) : EventHandler() {
        override fun toString(): String {
            return "TimeUpdate(listener=$listener)"
        }
    }
    /**
     * Unlike MediaItemTransition, whose MediaItem may be null, Unload always hands its listener a
     * non-null MediaItem.
     */
    data class Unload(val listener: (MediaItem) -> Unit) : EventHandler() {
        override fun toString(): String {
            return "Unload(listener=$listener)"
        }
    }
    data class VideoSizeChange(val listener: (VideoSize) -> Unit) : EventHandler() {
        override fun toString(): String {
            return "VideoSizeChange(listener=$listener)"
        }
    }
    data class VolumeChange(val listener: (Float, Boolean) -> Unit) : EventHandler()
    data class Waiting(val listener: () -> Unit) : EventHandler()
}
