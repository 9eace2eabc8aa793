/*
 * Adapts a MediaPlayer to the media3 Player interface, passing most calls straight to the inner
 * player while adding text tracks, cues and errors that the wrapper manages itself. The
 * constructor registers a component listener and a reflective listener proxy on the inner player.
 * The proxy fans callbacks out to the wrapper's own listener set, rewriting error and track events
 * on the way. Text tracks live in textTracks: setTrackSelectionParameters sets their isSelected
 * flags, buildTextTrackGroups turns them into groups appended to the inner player's tracks, and
 * updateCuesAt merges their cues with the inner player's into lastCues. Errors given to
 * updatePlayerError take precedence over the inner player's own error, and release detaches both
 * listeners before releasing the inner player.
 */
package com.peldavo.nplayer.sdk

import android.content.Context
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.accessibility.CaptioningManager
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Size
import com.peldavo.nplayer.sdk.extensions.subtitleTracks
import com.peldavo.nplayer.sdk.extensions.selectTrack
import com.peldavo.nplayer.sdk.extensions.Track
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job

/**
 * innerPlayer is a JvmField, so Java callers read the field directly; context is used here only to
 * look up the captioning service.
 */
class PlayerWrapper(internal val context: Context, @JvmField internal val innerPlayer: MediaPlayer) : Player {
    /**
     * Built with this wrapper, registered on the inner player as an event listener in init, and
     * removed again in release.
     */
    private val componentListener = MediaSessionPlayerComponentListener(this)
    /**
     * Listeners registered on the wrapper are kept here, apart from the inner player, which only
     * ever sees listenerProxy; because this is a set, adding the same listener twice still
     * delivers each event once.
     */
    internal val listeners = mutableSetOf<Player.Listener>()
    /**
     * A dynamic Player.Listener lets every callback from the inner player pass through one handler
     * instead of overriding each listener method by hand.
     */
    private val listenerProxy: Player.Listener = Proxy.newProxyInstance(
        Player.Listener::class.java.classLoader,
        arrayOf(Player.Listener::class.java),
        object : InvocationHandler {
            override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
                // Only callbacks whose names start with "on" are fanned out to the registered
                // listeners; equals, hashCode and toString answer for the proxy itself, so that
                // removeListener finds it; any other method is run against the inner player.
                when (method.name) {
                    "equals" -> return proxy === args?.get(0)
                    "hashCode" -> return System.identityHashCode(proxy)
                    "toString" -> return "PlayerWrapper.listenerProxy@" + Integer.toHexString(System.identityHashCode(proxy))
                }
                if (method.name.startsWith("on")) {
                    // The inner error is replaced by the first MediaPlayerException found while
                    // walking its cause chain, so listeners see the player-specific error; with
                    // none found, the original error is sent. A null or non-PlaybackException
                    // argument drops the callback.
                    if (method.name == "onPlayerError") {
                        val error = (args?.get(0) as? PlaybackException) ?: return Unit
                        var cause: Throwable? = error.cause
                        var result = error
                        // Example: for error E caused by an IOException that is caused by
                        // MediaPlayerException M, the loop skips the IOException and stops at M,
                        // so listeners receive M.
                        while (cause != null) {
                            if (cause is MediaPlayerException) {
                                result = cause
                                break
                            }
                            cause = cause.cause
                        }
                        for (listener in listeners) {
                            listener.onPlayerError(result)
                        }
                        return Unit
                    } else if (method.name == "onPlayerErrorChanged") {
                        // Unlike onPlayerError, a null error is still forwarded, because null
                        // tells listeners that the error has cleared.
                        val error = (args?.get(0) as? PlaybackException)
                        val wrapped = error?.let {
                            var cause: Throwable? = it.cause
                            var result: PlaybackException? = null
                            while (cause != null) {
                                if (cause is MediaPlayerException) {
                                    result = cause
                                    break
                                }
                                cause = cause.cause
                            }
                            result ?: it
                        }
                        for (listener in listeners) {
                            listener.onPlayerErrorChanged(wrapped)
                        }
                        return Unit
                    } else if (method.name == "onTracksChanged") {
                        // The inner player's tracks are replaced by the same view getCurrentTracks
                        // builds: groups with at least one supported track, followed by the
                        // wrapper's text tracks. This branch has no return of its own and ends at
                        // the shared return below.
                        val tracks = (args?.get(0) as? Tracks) ?: return Unit
                        for (listener in listeners) {
                            // The merged Tracks is rebuilt inside the loop, so each listener gets
                            // an equal but separate value.
                            val vTG = Tracks(tracks.groups.filter { it.isSupported(false) })
                            val sTG = buildTextTrackGroups()
                            val inputTracks = Tracks(vTG.groups + sTG.groups)
                            listener.onTracksChanged(inputTracks)
                        }
                    } else {
                        // Any other callback is replayed unchanged on each listener by reflection,
                        // so Player.Listener methods not named above still reach listeners without
                        // extra code.
                        for (listener in listeners) {
                            method.invoke(listener, *(args ?: arrayOf()))
                        }
                    }
                } else {
                    // The result is returned as is, because a non-callback method may produce a
                    // value the caller needs.
                    return method.invoke(innerPlayer, *(args ?: arrayOf()))
                }

                // Listener callbacks are void, so this value is ignored by the caller.
                return Unit
            }
        }
    ) as Player.Listener
    /**
     * Set from outside through updatePlayerError; when non-null, getPlayerError returns it instead
     * of the inner player's error.
     */
    private var playerError: MediaPlayerException? = null
    /**
     * Subtitle tracks managed by the wrapper rather than the inner player; their ids and
     * isSelected flags tie buildTextTrackGroups, setTrackSelectionParameters and updateCuesAt
     * together.
     */
    internal val textTracks = mutableListOf<TextTrack>()
    internal var pendingCallback: Job? = null
    /**
     * The last cue group sent to listeners by updateCuesAt. It starts empty at time zero and is
     * what getCurrentCues returns.
     */
    internal var lastCues: CueGroup = CueGroup.EMPTY_TIME_ZERO

    /**
     * Registering in init means events reach the wrapper's listeners as soon as the wrapper is
     * built.
     */
    init {
        innerPlayer.addEventListener(componentListener)
        innerPlayer.addListener(listenerProxy)
    }

    /**
     * Builds track groups for the text tracks held by this wrapper
     */
    fun buildTextTrackGroups(): Tracks {
        // Each text track becomes its own single-format group that uses the track's id as the
        // group id. setTrackSelectionParameters later matches that id against override keys.
        return textTracks.map {
            // The mime type is normalized so that aliases map to one canonical type before
            // selection or UI code reads it.
            val format = Format.Builder()
                .setSampleMimeType(MimeTypes.normalizeMimeType(it.mimeType))
                .setLanguage(it.language)
                .setLabel(it.label)
                .setSelectionFlags(it.selectionFlags)
                .build()
            val isSelected = it.isSelected

            // The group is not adaptive and is marked as handled. It counts as selected exactly
            // when the track's isSelected flag is set, and an empty textTracks yields an empty
            // Tracks.
            Tracks.Group(
                TrackGroup(it.id, format),
                false,
                intArrayOf(C.FORMAT_HANDLED),
                booleanArrayOf(isSelected)
            )
        }.let {
            Tracks(it)
        }
    }

    /**
     * Listeners are kept by the wrapper, not passed to the inner player; they receive events
     * through listenerProxy.
     */
    override fun addListener(listener: Player.Listener) {
        listeners.add(listener)
    }

    override fun addMediaItem(index: Int, mediaItem: MediaItem) {
        innerPlayer.addMediaItem(index, mediaItem)
    }

    override fun addMediaItems(index: Int, mediaItems: MutableList<MediaItem>) {
        innerPlayer.addMediaItems(index, mediaItems)
    }

    override fun clearVideoSurface() {
        innerPlayer.clearVideoSurface()
    }

    override fun decreaseDeviceVolume() {
        innerPlayer.decreaseDeviceVolume()
    }

    override fun getAudioAttributes(): AudioAttributes {
        return innerPlayer.audioAttributes
    }

    override fun getAvailableCommands(): Player.Commands {
        return innerPlayer.availableCommands
    }

    /**
     * Returns the merged cues kept by updateCuesAt rather than the inner player's own, so
     * text-track cues are included.
     */
    override fun getCurrentCues(): CueGroup {
        return lastCues
    }

    override fun getCurrentMediaItem(): MediaItem? {
        return innerPlayer.currentMediaItem
    }

    override fun getCurrentTimeline(): Timeline {
        return innerPlayer.currentTimeline
    }

    override fun getCurrentTracks(): Tracks {
        // isSupported(false) keeps a group only if at least one of its tracks is supported within
        // the device's capabilities, so a group whose every track is unsupported is hidden.
        val vTG = innerPlayer.currentTracks.let { Tracks(it.groups.filter { group -> group.isSupported(false) }) }
        val sTG = buildTextTrackGroups()


        // Text groups always come after the inner player's groups, the same order the listener
        // proxy sends in onTracksChanged.
        return Tracks(vTG.groups + sTG.groups)
    }

    override fun getDeviceInfo(): DeviceInfo {
        return innerPlayer.deviceInfo
    }

    override fun getDeviceVolume(): Int {
        return innerPlayer.getDeviceVolume()
    }

    override fun getMediaItemAt(index: Int): MediaItem {
        return innerPlayer.getMediaItemAt(index)
    }

    override fun getMediaMetadata(): MediaMetadata {
        return innerPlayer.mediaMetadata
    }

    override fun getPlaybackParameters(): PlaybackParameters {
        return innerPlayer.playbackParameters
    }

    override fun getPlayerError(): PlaybackException? {
        // An error set by updatePlayerError wins. Otherwise the inner player's error is unwrapped
        // to the first MediaPlayerException in its cause chain, just as the listener proxy does,
        // falling back to the error itself.
        return playerError ?: innerPlayer.playerError?.let {
            var cause: Throwable? = it.cause
            var result: PlaybackException? = null
            while (cause != null) {
                if (cause is MediaPlayerException) {
                    result = cause
                    break
                }
                cause = cause.cause
            }
            result ?: it
        }
    }

    override fun getPlaylistMetadata(): MediaMetadata {
        return innerPlayer.playlistMetadata
    }

    override fun getSurfaceSize(): Size {
        return innerPlayer.surfaceSize
    }

    override fun getTrackSelectionParameters(): TrackSelectionParameters {
        return innerPlayer.trackSelectionParameters
    }

    override fun getVideoSize(): VideoSize {
        return innerPlayer.videoSize
    }

    override fun increaseDeviceVolume() {
        innerPlayer.increaseDeviceVolume()
    }

    override fun isCommandAvailable(command: Int): Boolean {
        return innerPlayer.isCommandAvailable(command)
    }

    override fun isDeviceMuted(): Boolean {
        return innerPlayer.isDeviceMuted
    }

    /**
     * Only the wrapper's set changes; the proxy stays registered on the inner player until
     * release.
     */
    override fun removeListener(listener: Player.Listener) {
        listeners.remove(listener)
    }

    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {
        innerPlayer.replaceMediaItem(index, mediaItem)
    }

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        innerPlayer.seekTo(mediaItemIndex, positionMs)
    }

    override fun seekToDefaultPosition() {
        innerPlayer.seekToDefaultPosition()
    }

    override fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) {
        innerPlayer.setAudioAttributes(audioAttributes, handleAudioFocus)
    }

    override fun setDeviceMuted(muted: Boolean) {
        innerPlayer.setDeviceMuted(muted)
    }

    override fun setDeviceVolume(volume: Int) {
        innerPlayer.setDeviceVolume(volume)
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        innerPlayer.setMediaItem(mediaItem)
    }

    override fun setMediaItems(mediaItems: MutableList<MediaItem>) {
        innerPlayer.setMediaItems(mediaItems)
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        innerPlayer.setPlaybackParameters(playbackParameters)
    }

    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata) {
        innerPlayer.playlistMetadata = mediaMetadata
    }

    override fun addMediaItem(mediaItem: MediaItem) {
        innerPlayer.addMediaItem(mediaItem)
    }

    override fun addMediaItems(mediaItems: MutableList<MediaItem>) {
        innerPlayer.addMediaItems(mediaItems)
    }

    override fun clearVideoSurface(surface: Surface?) {
        innerPlayer.clearVideoSurface(surface)
    }

    override fun decreaseDeviceVolume(flags: Int) {
        innerPlayer.decreaseDeviceVolume(flags)
    }

    override fun increaseDeviceVolume(flags: Int) {
        innerPlayer.increaseDeviceVolume(flags)
    }

    override fun seekTo(positionMs: Long) {
        innerPlayer.seekTo(positionMs)
    }

    override fun seekToDefaultPosition(mediaItemIndex: Int) {
        innerPlayer.seekToDefaultPosition(mediaItemIndex)
    }

    override fun setDeviceMuted(muted: Boolean, flags: Int) {
        innerPlayer.setDeviceMuted(muted, flags)
    }

    override fun setDeviceVolume(volume: Int, flags: Int) {
        innerPlayer.setDeviceVolume(volume, flags)
    }

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
        innerPlayer.setMediaItem(mediaItem, startPositionMs)
    }

    override fun setMediaItems(mediaItems: MutableList<MediaItem>, startIndex: Int, startPositionMs: Long) {
        innerPlayer.setMediaItems(mediaItems, startIndex, startPositionMs)
    }

    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {
        innerPlayer.setMediaItem(mediaItem, resetPosition)
    }

    override fun setMediaItems(mediaItems: MutableList<MediaItem>, resetPosition: Boolean) {
        innerPlayer.setMediaItems(mediaItems, resetPosition)
    }

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {
        // Every text track is deselected first, so a track stays selected only if the new
        // parameters still override it; parameters with no text overrides deselect them all.
        for (lastUserSelectedTextTrack in textTracks) {
            lastUserSelectedTextTrack.isSelected = false
        }

        for (e in parameters.overrides) {
            val trackGroup = e.key
            // Override keys are TrackGroups. Only text groups are matched by id against
            // textTracks, and every text track sharing that id is selected.
            if (trackGroup.type == C.TRACK_TYPE_TEXT) {
                for (lastUserSelectedTextTrack in textTracks) {
                    if (lastUserSelectedTextTrack.id == trackGroup.id) {
                        lastUserSelectedTextTrack.isSelected = true
                    }
                }
            }
        }

        // Listeners hear about the new selection right away, before the inner player applies the
        // parameters, because the inner player knows nothing of these text tracks.
        val tracks = getCurrentTracks()
        for (listener in listeners) {
            listener.onTracksChanged(tracks)
        }
        innerPlayer.setTrackSelectionParameters(parameters)
    }

    override fun setVideoSurface(surface: Surface?) {
        innerPlayer.setVideoSurface(surface)
    }

    override fun canAdvertiseSession(): Boolean {
        return innerPlayer.canAdvertiseSession()
    }

    override fun clearMediaItems() {
        innerPlayer.clearMediaItems()
    }

    override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        innerPlayer.clearVideoSurfaceHolder(surfaceHolder)
    }

    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {
        innerPlayer.clearVideoSurfaceView(surfaceView)
    }

    override fun clearVideoTextureView(textureView: TextureView?) {
        innerPlayer.clearVideoTextureView(textureView)
    }

    override fun getApplicationLooper(): Looper {
        return innerPlayer.applicationLooper
    }

    override fun getBufferedPercentage(): Int {
        return innerPlayer.bufferedPercentage
    }

    override fun getBufferedPosition(): Long {
        return innerPlayer.bufferedPosition
    }

    override fun getContentBufferedPosition(): Long {
        return innerPlayer.contentBufferedPosition
    }

    override fun getContentDuration(): Long {
        return innerPlayer.contentDuration
    }

    override fun getContentPosition(): Long {
        return innerPlayer.contentPosition
    }

    override fun getCurrentAdGroupIndex(): Int {
        return innerPlayer.currentAdGroupIndex
    }

    override fun getCurrentAdIndexInAdGroup(): Int {
        return innerPlayer.currentAdIndexInAdGroup
    }

    override fun getCurrentLiveOffset(): Long {
        return innerPlayer.currentLiveOffset
    }

    override fun getCurrentManifest(): Any? {
        return innerPlayer.currentManifest
    }

    override fun getCurrentMediaItemIndex(): Int {
        return innerPlayer.currentMediaItemIndex
    }

    override fun getCurrentPeriodIndex(): Int {
        return innerPlayer.currentPeriodIndex
    }

    override fun getCurrentPosition(): Long {
        return innerPlayer.currentPosition
    }

    override fun getCurrentWindowIndex(): Int {
        return innerPlayer.currentWindowIndex
    }

    override fun getDuration(): Long {
        return innerPlayer.getDuration()
    }

    override fun getMaxSeekToPreviousPosition(): Long {
        return innerPlayer.maxSeekToPreviousPosition
    }

    override fun getMediaItemCount(): Int {
        return innerPlayer.mediaItemCount
    }

    override fun getNextMediaItemIndex(): Int {
        return innerPlayer.nextMediaItemIndex
    }

    override fun getNextWindowIndex(): Int {
        return innerPlayer.nextWindowIndex
    }

    override fun getPlayWhenReady(): Boolean {
        return innerPlayer.playWhenReady
    }

    override fun getPlaybackState(): Int {
        return innerPlayer.playbackState
    }

    override fun getPlaybackSuppressionReason(): Int {
        return innerPlayer.playbackSuppressionReason
    }

    override fun getPreviousMediaItemIndex(): Int {
        return innerPlayer.previousMediaItemIndex
    }

    override fun getPreviousWindowIndex(): Int {
        return innerPlayer.previousWindowIndex
    }

    override fun getRepeatMode(): Int {
        return innerPlayer.repeatMode
    }

    override fun getSeekBackIncrement(): Long {
        return innerPlayer.getSeekBackIncrement()
    }

    override fun getSeekForwardIncrement(): Long {
        return innerPlayer.getSeekForwardIncrement()
    }

    override fun getShuffleModeEnabled(): Boolean {
        return innerPlayer.shuffleModeEnabled
    }

    override fun getTotalBufferedDuration(): Long {
        return innerPlayer.totalBufferedDuration
    }

    override fun getVolume(): Float {
        return innerPlayer.volume
    }

    override fun hasNext(): Boolean {
        return innerPlayer.hasNext()
    }

    override fun hasNextMediaItem(): Boolean {
        return innerPlayer.hasNextMediaItem()
    }

    override fun hasNextWindow(): Boolean {
        return innerPlayer.hasNextWindow()
    }

    override fun hasPrevious(): Boolean {
        return innerPlayer.hasPrevious()
    }

    override fun hasPreviousMediaItem(): Boolean {
        return innerPlayer.hasPreviousMediaItem()
    }

    override fun hasPreviousWindow(): Boolean {
        return innerPlayer.hasPreviousWindow()
    }

    override fun isCurrentMediaItemDynamic(): Boolean {
        return innerPlayer.isCurrentMediaItemDynamic
    }

    override fun isCurrentMediaItemLive(): Boolean {
        return innerPlayer.isCurrentMediaItemLive
    }

    override fun isCurrentMediaItemSeekable(): Boolean {
        return innerPlayer.isCurrentMediaItemSeekable
    }

    override fun isCurrentWindowDynamic(): Boolean {
        return innerPlayer.isCurrentWindowDynamic
    }

    override fun isCurrentWindowLive(): Boolean {
        return innerPlayer.isCurrentWindowLive
    }

    override fun isCurrentWindowSeekable(): Boolean {
        return innerPlayer.isCurrentWindowSeekable
    }

    override fun isLoading(): Boolean {
        return innerPlayer.isLoading
    }

    override fun isPlaying(): Boolean {
        return innerPlayer.isPlaying
    }

    override fun isPlayingAd(): Boolean {
        return innerPlayer.isPlayingAd
    }

    override fun moveMediaItem(currentIndex: Int, newIndex: Int) {
        innerPlayer.moveMediaItem(currentIndex, newIndex)
    }

    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) {
        innerPlayer.moveMediaItems(fromIndex, toIndex, newIndex)
    }

    override fun next() {
        innerPlayer.next()
    }

    override fun pause() {
        innerPlayer.pause()
    }

    override fun play() {
        innerPlayer.play()
    }

    override fun prepare() {
        innerPlayer.prepare()
    }

    override fun previous() {
        innerPlayer.previous()
    }

    override fun release() {
        // Both listeners are detached before release, so callbacks the inner player produces while
        // releasing do not reach the wrapper; the wrapper's own listener set is left as it is.
        innerPlayer.removeEventListener(componentListener)
        innerPlayer.removeListener(listenerProxy)
        innerPlayer.release()
    }

    override fun removeMediaItem(index: Int) {
        innerPlayer.removeMediaItem(index)
    }

    override fun removeMediaItems(fromIndex: Int, toIndex: Int) {
        innerPlayer.removeMediaItems(fromIndex, toIndex)
    }

    override fun replaceMediaItems(fromIndex: Int, toIndex: Int, mediaItems: MutableList<MediaItem>) {
        innerPlayer.replaceMediaItems(fromIndex, toIndex, mediaItems)
    }

    override fun seekBack() {
        innerPlayer.seekBack()
    }

    override fun seekForward() {
        innerPlayer.seekForward()
    }

    override fun seekToNext() {
        innerPlayer.seekToNext()
    }

    override fun seekToNextMediaItem() {
        innerPlayer.seekToNextMediaItem()
    }

    override fun seekToNextWindow() {
        innerPlayer.seekToNextWindow()
    }

    override fun seekToPrevious() {
        innerPlayer.seekToPrevious()
    }

    override fun seekToPreviousMediaItem() {
        innerPlayer.seekToPreviousMediaItem()
    }

    override fun seekToPreviousWindow() {
        innerPlayer.seekToPreviousWindow()
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        innerPlayer.playWhenReady = playWhenReady
    }

    override fun setPlaybackSpeed(speed: Float) {
        innerPlayer.setPlaybackSpeed(speed)
    }

    override fun setRepeatMode(repeatMode: Int) {
        innerPlayer.repeatMode = repeatMode
    }

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        innerPlayer.shuffleModeEnabled = shuffleModeEnabled
    }

    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        innerPlayer.setVideoSurfaceHolder(surfaceHolder)
    }

    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        innerPlayer.setVideoSurfaceView(surfaceView)
    }

    override fun setVideoTextureView(textureView: TextureView?) {
        innerPlayer.setVideoTextureView(textureView)
    }

    override fun setVolume(volume: Float) {
        innerPlayer.volume = volume
    }

    override fun stop() {
        innerPlayer.stop()
    }

    /**
     * Static helpers that take the wrapper as a parameter so they can reach its private and
     * internal state; updatePlayerError and handleInvocation are JvmStatic, so Java calls them as
     * plain static methods.
     */
    companion object {
        /**
         * The listener proxy's handler, under the name that DelegatingInvocationHandler calls.
         */
        @JvmStatic
        fun handleInvocation(wrapper: PlayerWrapper, proxy: Any, method: Method, args: Array<Any?>?): Any? =
            Proxy.getInvocationHandler(wrapper.listenerProxy).invoke(proxy, method, args)

        /**
         * Selects every default subtitle track and every forced one matching the captioning locale;
         * if there is none, selects the best auto-select track, preferring a locale match.
         */
        fun selectPreferredSubtitle(wrapper: PlayerWrapper) {
            // The captioning locale the user set, if any, decides which language counts as a
            // match; without one, the default locale is used.
            val mAccessibilityManager = wrapper.context.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager
            val mCaptioningLocale = mAccessibilityManager.locale ?: Locale.getDefault()
            val defaultTracks = mutableListOf<Track>()
            var fallbackTrack: Track? = null
            // Starts below the lowest real score of 1, so the first auto-select track seen always
            // becomes the fallback.
            var fallbackTrackScore = -1
            for (track in wrapper.subtitleTracks) {
                val isDefault = track.format.selectionFlags and C.SELECTION_FLAG_DEFAULT != 0
                val isForced = track.format.selectionFlags and C.SELECTION_FLAG_FORCED != 0
                val isAutoSelect = track.format.selectionFlags and C.SELECTION_FLAG_AUTOSELECT != 0
                // A track matches when its language equals either the three-letter or the
                // two-letter code of the locale; a track with no language never matches.
                val languageMatches = mCaptioningLocale.getISO3Language() == track.format.language || mCaptioningLocale.language == track.format.language
                // Default tracks are taken in any language, forced ones only in the matching
                // language; && binds tighter than ||, so the language check applies to forced
                // tracks alone.
                if (isDefault || isForced && languageMatches) {
                    defaultTracks.add(track)
                } else if (isAutoSelect) {
                    // A language match scores 2 and any other track scores 1. Because the
                    // comparison is strict, the first track seen at the best score is kept.
                    // Example: with locale en and auto-select tracks de, en, en in that order, the
                    // first en track becomes the fallback.
                    val score = if (languageMatches) 2 else 1
                    if (score > fallbackTrackScore) {
                        fallbackTrack = track
                        fallbackTrackScore = score
                    }
                }
            }

            // The fallback is used only when no default or matching forced track exists. Example:
            // with a default fr track and an auto-select en track, only the fr track is selected.
            if (defaultTracks.isEmpty() && fallbackTrack != null) {
                defaultTracks.add(fallbackTrack)
            }

            // Every collected track is passed to selectTrack in list order, so one call can select
            // several tracks.
            for (selectedTrack in defaultTracks) {
                wrapper.selectTrack(selectedTrack)
            }
        }

        /**
         * Stores the error so that getPlayerError returns it, then notifies listeners directly,
         * bypassing the proxy's unwrapping. onPlayerError fires only for a non-null error, while
         * onPlayerErrorChanged fires every time, so passing null clears the error for listeners.
         */
        @JvmStatic
        fun updatePlayerError(wrapper: PlayerWrapper, error: MediaPlayerException?) {
            wrapper.playerError = error
            if (error != null) {
                for (listener in wrapper.listeners) {
                    listener.onPlayerError(error)
                }
            }

            for (listener in wrapper.listeners) {
                listener.onPlayerErrorChanged(error)
            }
        }

        /**
         * Merges the cues of the selected text tracks at the given position with the inner player's cues
         * and notifies listeners when they change.
         */
        fun updateCuesAt(wrapper: PlayerWrapper, durationUs: Duration) {

            // Only selected tracks contribute; with none selected, only the inner player's cues
            // remain.
            val activeTracks = wrapper.textTracks.filter {
                it.isSelected
            }

            val newCueGroup = mutableListOf<Cue>()

            for (t in activeTracks) {
                // Only the text of each cue is copied into the new Cue, so no other attributes
                // from the track's cues carry over.
                t.getCuesAt(durationUs).map {
                    Cue.Builder()
                        .setText(it.text)
                        .build()
                }.let {
                    newCueGroup.addAll(it)
                }
            }

            // Text-track cues come first, followed by the inner player's current cues.
            val mergedCueGroup = newCueGroup + wrapper.innerPlayer.currentCues.cues

            // The java Duration is turned into microseconds from its seconds and nanosecond parts.
            // Example: 1 s plus 500,000,000 ns gives 1,500,000 µs as the group's presentation
            // time.
            val newCues = CueGroup(mergedCueGroup, (durationUs.seconds.seconds + durationUs.nano.nanoseconds).inWholeMicroseconds)

            // Listeners get onCues only when the list of cues differs. The same cues at a later
            // position neither notify nor update lastCues, whose time stays at the last change.
            if (newCues.cues != wrapper.lastCues.cues) {
                wrapper.lastCues = newCues

                for (listener in wrapper.listeners) {
                    listener.onCues(newCues)
                }
            }
        }
    }
}
