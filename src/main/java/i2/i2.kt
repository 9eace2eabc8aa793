// Media3 common classes under the names that the decompiled Kotlin files import.
package i2

typealias AudioAttributes = androidx.media3.common.AudioAttributes
typealias DeviceInfo = androidx.media3.common.DeviceInfo
typealias MediaItem = androidx.media3.common.MediaItem
typealias MediaMetadata = androidx.media3.common.MediaMetadata
typealias Metadata = androidx.media3.common.Metadata
typealias PlaybackException = androidx.media3.common.PlaybackException
typealias PlaybackParameters = androidx.media3.common.PlaybackParameters
typealias Timeline = androidx.media3.common.Timeline
typealias TrackSelectionParameters = androidx.media3.common.TrackSelectionParameters
typealias Tracks = androidx.media3.common.Tracks
typealias VideoSize = androidx.media3.common.VideoSize
typealias b0_2 = androidx.media3.common.Player

/** Player.Events as the decompiled listener reads its flags: `a` is containsAny. */
class p_2(private val events: androidx.media3.common.Player.Events) {
    fun a(vararg flags: Int): Boolean = events.containsAny(*flags)
}
