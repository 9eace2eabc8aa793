package com.peldavo.nplayer.sdk

import w6.a_2
import w6.c_2
import w6.e_2
import w6.f_2
import w6.g_2

/**
 * Sealed hierarchy: every event kind is a subclass declared here, so a `when` over EventHandler
 * can be exhaustive without an else branch. Each subclass wraps exactly one listener.
 */
sealed class EventHandler {
    /**
     * Data-class equality compares only the listener, so two DurationChange wrappers around the
     * same listener are equal and hash alike. Lookups or removals that rely on equality depend on
     * this.
     */
    data class DurationChange(val listener: c_2) : EventHandler() {
            /**
             * Produces the same text a data class would generate, such as
             * "DurationChange(listener=...)". Keep the prefix in step with the class name if it is
             * renamed.
             */
            override fun toString(): String {
                return "DurationChange(listener=$listener)"
            }
    }
    @j6.a_2
    data class Emptied(val listener: a_2) : EventHandler()
    data class Ended(val listener: a_2) : EventHandler()
    data class Error(val listener: c_2) : EventHandler() {
        override fun toString(): String {
            return "Error(listener=$listener)"
        }
    }
    data class LoadStart(val listener: a_2) : EventHandler()
    data class LoadedData(val listener: a_2) : EventHandler()
    data class LoadedMetadata(val listener: a_2) : EventHandler()
    /**
     * MediaItemTransition and VolumeChange share the listener type e_2, so only the subclass tells
     * them apart.
     */
    data class MediaItemTransition(val listener: e_2) : EventHandler()
    data class Pause(val listener: a_2) : EventHandler()
    data class Play(val listener: a_2) : EventHandler()
    data class PlaybackFinish(val listener: g_2) : EventHandler()
    data class PlaybackStateChange(val listener: c_2) : EventHandler() {
        override fun toString(): String {
            return "PlaybackStateChange(listener=$listener)"
        }
    }

    data class Playing(val listener: a_2) : EventHandler()
    /**
     * PositionDiscontinuity is the only event taking f_2, and PlaybackFinish the only one taking
     * g_2.
     */
    data class PositionDiscontinuity(val listener: f_2) : EventHandler()
    data class Progress(val listener: a_2) : EventHandler()
    data class RateChange(val listener: c_2) : EventHandler() {
        override fun toString(): String {
            return "RateChange(listener=$listener)"
        }
    }
    data class RepeatModeChange(val listener: c_2) : EventHandler() {
        override fun toString(): String {
            return "RepeatModeChange(listener=$listener)"
        }
    }
    data class RepeatRangeChange(val listener: c_2) : EventHandler() {
        override fun toString(): String {
            return "RepeatRangeChange(listener=$listener)"
        }
    }
    data class ResizeModeChange(val listener: c_2) : EventHandler() {
        override fun toString(): String {
            return "ResizeModeChange(listener=$listener)"
        }
    }
    data class Seeked(val listener: a_2) : EventHandler()
    data class Seeking(val listener: a_2) : EventHandler()
    data class Suspend(val listener: a_2) : EventHandler()
    data class TimeUpdate(val listener: c_2) : EventHandler() {
        override fun toString(): String {
            return "TimeUpdate(listener=$listener)"
        }
    }
    data class Unload(val listener: c_2) : EventHandler() {
        override fun toString(): String {
            return "Unload(listener=$listener)"
        }
    }
    data class VideoSizeChange(val listener: c_2) : EventHandler() {
        override fun toString(): String {
            return "VideoSizeChange(listener=$listener)"
        }
    }
    data class VolumeChange(val listener: e_2) : EventHandler()
    data class Waiting(val listener: a_2) : EventHandler()
}
