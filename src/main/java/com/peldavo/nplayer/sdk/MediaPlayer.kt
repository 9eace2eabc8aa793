package com.peldavo.nplayer.sdk

import android.net.Uri
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Size
import com.peldavo.nplayer.sdk.utils.TimeRanges
import java.time.Duration

interface MediaPlayer : Player {
    /**
     * Holds the bounds as Durations. Each withX method returns a new instance with one bound
     * replaced and the other kept, so a shared range is never changed in place.
     */
    data class RepeatRange(val start: Duration, val end: Duration) {
        fun withStart(start: Duration): RepeatRange {
            return RepeatRange(start, end)
        }

        fun withEnd(end: Duration): RepeatRange {
            return RepeatRange(start, end)
        }
    }

    var defaultMuted: Boolean
    var preservesPitch: Boolean
    val currentSrc: Uri?

    fun load(source: String)
    /**
     * One load overload per source form: a string, a Uri, a single MediaItem or a whole playlist.
     */
    fun load(mediaItems: List<MediaItem>)
    fun load(source: Uri)
    fun load(mediaItem: MediaItem)

    override fun play()

    override fun pause()
    override fun stop()
    override fun release()

    override fun isPlaying(): Boolean
    override fun isLoading(): Boolean
    override fun isPlayingAd(): Boolean

    override fun prepare()

    /**
     * Property form of getPlayerError. It is null while there is no playback error.
     */
    val error: PlaybackException?
    override fun getPlayerError(): PlaybackException?

    override fun getApplicationLooper(): Looper
    override fun canAdvertiseSession(): Boolean
    /**
     * Takes one of the Player.COMMAND_* constants. The result follows getAvailableCommands.
     */
    override fun isCommandAvailable(command: Int): Boolean

    /**
     * Audio attributes of [MediaPlayer] audio.
     *
     * @param handleAudioFocus     Whether to handle audio focus.
     */
    override fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean)
    override fun getAudioAttributes(): AudioAttributes

    /**
     * Rate of playback - 1x is normal playback.
     */
    var playbackRate: Float

    /**
     * Rate of playback for when playback starts.
     */
    var defaultPlaybackRate: Float

    /**
     * Duration of the current media.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("getDuration_2") val duration: Duration

    /**
     * Whether or not the player is currently paused.
     */
    val paused: Boolean

    /**
     * Whether or not the currently loaded source has ended playing.
     */
    val ended: Boolean

    /**
     * Duration of the current media in milliseconds.
     */
    override fun getDuration(): Long

    /**
     * The Player getters below report times as Long milliseconds and return C.TIME_UNSET when the
     * value is unknown. The Duration properties above are their typed counterparts.
     */
    override fun getContentDuration(): Long
    override fun getCurrentPosition(): Long
    override fun getContentPosition(): Long
    override fun getBufferedPosition(): Long
    override fun getContentBufferedPosition(): Long
    override fun getBufferedPercentage(): Int
    override fun getTotalBufferedDuration(): Long
    override fun getCurrentLiveOffset(): Long
    override fun getCurrentAdGroupIndex(): Int
    override fun getCurrentAdIndexInAdGroup(): Int

    /**
     * Current position in time for the playback.
     */
    var currentTime: Duration

    /**
     * Seek backward for the given duration.
     * @param duration duration of seek
     */
    fun seekBack(duration: Duration)
    /**
     * The no-argument Player overloads step by getSeekBackIncrement and getSeekForwardIncrement.
     */
    override fun seekBack()

    /**
     * Seek forward for the given duration.
     */
    fun seekForward(duration: Duration)
    override fun seekForward()

    fun seekTo(position: Duration, exact: Boolean)
    override fun seekTo(positionMs: Long)
    override fun seekTo(mediaItemIndex: Int, positionMs: Long)
    override fun seekToDefaultPosition()
    override fun seekToDefaultPosition(mediaItemIndex: Int)
    override fun seekToNext()
    override fun seekToNextMediaItem()

    /**
     * The Deprecated annotation matches the deprecated Player member it overrides, so overriding
     * it raises no warning. Callers should use the MediaItem-named variant below.
     */
    @Deprecated("Deprecated in Java")
    override fun seekToNextWindow()
    override fun seekToPrevious()
    override fun seekToPreviousMediaItem()

    @Deprecated("Deprecated in Java")
    override fun seekToPreviousWindow()

    @Deprecated("Deprecated in Java")
    override fun next()

    @Deprecated("Deprecated in Java")
    override fun previous()

    /**
     * Duration view of the seek step, next to Player's millisecond getters below. The no-argument
     * seekBack and seekForward overloads use the Player increments.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("getSeekBackIncrement_2") var seekBackIncrement: Duration
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("getSeekForwardIncrement_2") var seekForwardIncrement: Duration
    override fun getSeekBackIncrement(): Long
    override fun getSeekForwardIncrement(): Long

    /**
     * Should this [MediaPlayer] play the currently loaded resource repeatedly?
     */
    var loop: Boolean

    /**
     * If set, the player will repeat this range of the media.
     */
    var repeatRange: RepeatRange?

    /**
     * A [TimeRanges] object indicating the ranges of the media source that the user agent has buffered at the time the attribute is evaluated.
     */
    val buffered: TimeRanges

    /**
     * Whether media may be loaded over a cellular connection.
     */
    var allowsCellularAccess: Boolean

    /**
     * Seek quickly to a specific time position.
     * @param seconds position from the start of the resource to seek to
     */
    fun fastSeek(seconds: Duration)

    /**
     * Whether or not the [MediaPlayer] is currently seeking.
     */
    val seeking: Boolean

    var autoplay: Boolean

    override fun getPlaybackParameters(): PlaybackParameters
    override fun setPlaybackParameters(playbackParameters: PlaybackParameters)
    /**
     * Shortcut for setPlaybackParameters that changes only the speed and keeps the pitch. It works
     * on the same rate as playbackRate.
     */
    override fun setPlaybackSpeed(speed: Float)

    override fun getMediaMetadata(): MediaMetadata

    /**
     * A volume multiplier of the media data. A value of 0 indicates silence; a value of 1 indicates full volume.
     */
    override fun getVolume(): Float
    /**
     * Player expects values from 0 to 1. This scales the player's output, not the device volume.
     */
    override fun setVolume(volume: Float)

    /**
     * Whether or not the MediaPlayer is muted.
     */
    var muted: Boolean

    /**
     * Determines whether video should be automatically scaled to fit within the surface [MediaPlayer] is rendered to.
     */
    var resizeMode: Int

    /**
     * Media items of the current playlist.
     */
    val mediaItems: List<MediaItem?>

    /**
     * Current active [MediaItem].
     */
    override fun getCurrentMediaItem(): MediaItem?
    override fun getCurrentMediaItemIndex(): Int
    override fun getCurrentPeriodIndex(): Int

    @Deprecated("Deprecated in Java")
    override fun getCurrentWindowIndex(): Int
    override fun getMediaItemCount(): Int
    override fun getNextMediaItemIndex(): Int

    @Deprecated("Deprecated in Java")
    override fun getNextWindowIndex(): Int
    override fun getPreviousMediaItemIndex(): Int

    @Deprecated("Deprecated in Java")
    override fun getPreviousWindowIndex(): Int

    @Deprecated("Deprecated in Java")
    override fun hasNext(): Boolean
    override fun hasNextMediaItem(): Boolean

    @Deprecated("Deprecated in Java")
    override fun hasNextWindow(): Boolean

    @Deprecated("Deprecated in Java")
    override fun hasPrevious(): Boolean
    override fun hasPreviousMediaItem(): Boolean

    @Deprecated("Deprecated in Java")
    override fun hasPreviousWindow(): Boolean

    override fun getCurrentTimeline(): Timeline
    override fun getCurrentManifest(): Any?
    override fun getCurrentTracks(): Tracks
    override fun isCurrentMediaItemLive(): Boolean
    override fun isCurrentMediaItemDynamic(): Boolean
    override fun isCurrentMediaItemSeekable(): Boolean

    @Deprecated("Deprecated in Java")
    override fun isCurrentWindowLive(): Boolean

    @Deprecated("Deprecated in Java")
    override fun isCurrentWindowDynamic(): Boolean

    @Deprecated("Deprecated in Java")
    override fun isCurrentWindowSeekable(): Boolean

    override fun getPlaylistMetadata(): MediaMetadata
    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata)

    override fun getTrackSelectionParameters(): TrackSelectionParameters
    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters)
    override fun getVideoSize(): VideoSize
    override fun getSurfaceSize(): Size
    override fun getCurrentCues(): CueGroup

    /**
     * Add event handler to this [MediaPlayer].
     */
    fun addEventHandler(handler: EventHandler): EventHandler

    /**
     * Remove event handler from this [MediaPlayer].
     */
    fun removeEventHandler(handler: EventHandler)

    /**
     * Add event listener to this [MediaPlayer].
     */
    fun addEventListener(listener: EventListener)

    /**
     * Remove event listener from this [MediaPlayer].
     */
    fun removeEventListener(listener: EventListener)

    override fun getMediaItemAt(index: Int): MediaItem
    override fun addMediaItem(mediaItem: MediaItem)
    override fun addMediaItem(index: Int, mediaItem: MediaItem)
    /**
     * The lists are MutableList<MediaItem> because they override Player's Java signatures, whose
     * package declares its types non-null.
     */
    override fun addMediaItems(mediaItems: MutableList<MediaItem>)
    override fun setMediaItem(mediaItem: MediaItem)
    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long)
    /**
     * If resetPosition is false, the current index and position are kept where the new list allows
     * it.
     */
    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean)
    override fun addMediaItems(index: Int, mediaItems: MutableList<MediaItem>)
    override fun setMediaItems(mediaItems: MutableList<MediaItem>)
    /**
     * Passing C.TIME_UNSET as startPositionMs starts the item at startWindowIndex from its default
     * position.
     */
    override fun setMediaItems(
        mediaItems: MutableList<MediaItem>,
        startWindowIndex: Int,
        startPositionMs: Long
    )

    override fun moveMediaItem(currentIndex: Int, newIndex: Int)
    /**
     * Moves the range [fromIndex, toIndex) so that it starts at newIndex, with toIndex exclusive
     * as in removeMediaItems.
     */
    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int)
    override fun replaceMediaItem(index: Int, mediaItem: MediaItem)
    override fun replaceMediaItems(fromIndex: Int, toIndex: Int, mediaItems: MutableList<MediaItem>)
    override fun removeMediaItem(index: Int)
    /**
     * As in Player, toIndex is exclusive, so removeMediaItems(1, 3) removes the items at indices 1
     * and 2.
     */
    override fun removeMediaItems(fromIndex: Int, toIndex: Int)

    override fun setMediaItems(mediaItems: MutableList<MediaItem>, resetPosition: Boolean)

    override fun clearMediaItems()
    override fun clearVideoSurface()
    override fun clearVideoSurface(surface: Surface?)
    override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?)
    override fun clearVideoSurfaceView(surfaceView: SurfaceView?)
    override fun clearVideoTextureView(textureView: TextureView?)
    override fun setVideoSurface(surface: Surface?)
    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?)
    override fun setVideoSurfaceView(surfaceView: SurfaceView?)
    override fun setVideoTextureView(textureView: TextureView?)

    @Deprecated("Deprecated in Java")
    override fun decreaseDeviceVolume()
    override fun decreaseDeviceVolume(flags: Int)
    override fun isDeviceMuted(): Boolean

    @Deprecated("Deprecated in Java")
    override fun setDeviceMuted(muted: Boolean)
    override fun setDeviceMuted(muted: Boolean, flags: Int)

    override fun getDeviceInfo(): DeviceInfo
    override fun getDeviceVolume(): Int

    /**
     * Float counterpart of getDeviceVolume. The Int form is in the device's own steps, between the
     * min and max volume of getDeviceInfo.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("getDeviceVolume_2") val deviceVolume: Float

    @Deprecated("Deprecated in Java")
    override fun setDeviceVolume(volume: Int)
    /**
     * Float overload that takes the same kind of value deviceVolume reports. The Int overloads
     * take device volume steps.
     */
    fun setDeviceVolume(volumeValue: Float)
    override fun setDeviceVolume(volume: Int, flags: Int)

    @Deprecated("Deprecated in Java")
    override fun increaseDeviceVolume()
    override fun increaseDeviceVolume(flags: Int)
    override fun addListener(listener: Player.Listener)
    override fun removeListener(listener: Player.Listener)
    override fun getAvailableCommands(): Player.Commands

    override fun getPlaybackState(): Int
    override fun getPlaybackSuppressionReason(): Int
    /**
     * When true, playback goes on as soon as the player is ready. getPlaybackSuppressionReason
     * tells why it still may not be audible.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean)
    override fun getPlayWhenReady(): Boolean
    override fun setRepeatMode(repeatMode: Int)
    override fun getRepeatMode(): Int
    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean)
    override fun getShuffleModeEnabled(): Boolean
    /**
     * In Player, seekToPrevious goes to the previous item only when the position is at most this
     * many milliseconds. Later than that, it restarts the current item.
     */
    override fun getMaxSeekToPreviousPosition(): Long

    companion object {
        /**
         * The action string is prefixed with the package name so it cannot clash with actions
         * defined by other apps.
         */
        const val ACTION_PLAYBACK_FINISHED = "com.peldavo.nplayer.sdk.ACTION_PLAYBACK_FINISHED"
    }
}
