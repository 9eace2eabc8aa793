/*
 * Listens to player events and forwards them to the DRM agent and the saved playback info store.
 * It holds the player only weakly, so the handlers stop early once the player is gone.
 * onLoadedData starts the keep-alive timer, resumes from a saved position, stores the progress
 * callback interval and loads side-loaded subtitles in a main-thread coroutine. onPlaying starts
 * the progress timer with that interval, and onPause stops it. onPlaybackFinish stops both timers
 * and saves the final position, and onUnload resets the player's error, text track, cue and track
 * override state.
 */
package com.peldavo.nplayer.sdk

import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.text.CueGroup
import com.peldavo.nplayer.sdk.extensions.uri
import com.peldavo.nplayer.sdk.utils.Timer
import androidx.media3.common.PlaybackException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.TimerTask
import kotlin.math.absoluteValue

internal class MediaSessionPlayerComponentListener(
    player: PlayerWrapper
) : EventListener  {
    /**
     * A weak reference keeps this listener and its timer tasks from holding the player reachable;
     * every use goes through get() and copes with null.
     */
    @JvmField internal val playerRef = WeakReference(player)
    /**
     * Set in onLoadedData from the session's callback settings; while it is null, onPlaying starts
     * no progress timer.
     */
    private var progressInterval: java.time.Duration? = null
    private val keepAliveTimer = Timer()
    private val progressTimer = Timer()

    /**
     * Each tick asks the DRM agent to keep the session for the current source alive.
     */
    private class KeepAliveAction(private val component: MediaSessionPlayerComponentListener) : TimerTask() {
        override fun run() {
            component.sendKeepAlive()
        }
    }

    /**
     * Each tick records the current time in the playback info store and notifies the DRM agent of
     * progress; a missing player or source skips the whole tick.
     */
    private class PlaybackProgressTask(private val component: MediaSessionPlayerComponentListener) : TimerTask() {
        override fun run() {
            val player = component.playerRef.get()
            val uri = player?.innerPlayer?.currentSrc ?: return

            // The store update is posted to the main looper, which reads currentTime there rather
            // than in run, while the DRM progress notice is sent directly from run.
            component.handler.post {
                player?.let {
                    PlaybackInfoRepository.getShared().updatePlaybackTime(uri, it.innerPlayer.currentTime)
                }
            }

            DrmAgent.shared.notifyPlaybackProgress(uri, ResultIgnorer.INSTANCE)
        }
    }

    /**
     * Bound to the main looper, so posted blocks run on the main thread.
     */
    @JvmField internal val handler = Handler(Looper.getMainLooper())

    override fun onLoadStart() {
        val player = playerRef.get() ?: return
        // The current item is read but not used
        player.innerPlayer.currentMediaItem
    }

    override fun onLoadedMetadata() {
        super.onLoadedMetadata()
    }

    override fun onLoadedData() {
        // Cancelling first stops a timer left over from an earlier item before a new one is
        // scheduled, so two keep-alive tasks never run together.
        keepAliveTimer.cancel()
        keepAliveTimer.schedule(
            keepAliveIntervalMs,
            keepAliveIntervalMs,
            KeepAliveAction(this)
        )

        val player = playerRef.get() ?: return
        val uri = player.innerPlayer.currentSrc ?: return
        val sessionSettings = DrmAgent.shared.getSessionSettings(uri)
        // The DRM session's saved position wins, and the local store is consulted only when the
        // session has none.
        var lastPlayedTime = sessionSettings?.content?.lastPlayedTime

        if (lastPlayedTime == null) {
            lastPlayedTime = PlaybackInfoRepository.getShared().findBy(uri)?.lastPlayedTime
        }

        // Resume from the saved position unless it lies within a second of the end
        if (lastPlayedTime != null) {
            // getSeconds truncates the gap. With a 100 s duration and a 40 s save the gap is 60 >
            // 1, so playback seeks to 40 s; with a 98.5 s save the gap reads as 1, so playback
            // starts from the default position.
            if ((player.innerPlayer.duration - lastPlayedTime).seconds.absoluteValue > 1)
                player.innerPlayer.seekTo(lastPlayedTime, true)
            else
                player.innerPlayer.seekToDefaultPosition()
        }

        progressInterval = sessionSettings?.callback?.interval
        // Cancels a subtitle load still running for the previous item, so its tracks cannot be
        // added after this item's list is cleared.
        player.pendingCallback?.cancel()

        val currentMediaItem = player.innerPlayer.currentMediaItem
        // With no media item or no local configuration, nothing is launched and the existing text
        // tracks stay as they are.
        val subtitles = currentMediaItem?.localConfiguration?.subtitleConfigurations ?: return

        player.pendingCallback = CoroutineScope(Dispatchers.Main).launch {
            player.textTracks.clear()
            for (subtitle in subtitles) {
                // Only WebVTT, SubRip and SMIL subtitle configurations are loaded, and others are
                // skipped.
                if (subtitle.mimeType !in listOf("text/vtt", "application/x-subrip", "application/smil+xml")) continue

                // A subtitle that fails to load yields null and is skipped without affecting the
                // others.
                Subtitle.load(player.context, DrmAgentKt.getWithAccessToken(subtitle.uri)).getOrNull()?.let { loadedSubtitles ->
                    val newTracks = mutableListOf<TextTrack>()
                    for (track in loadedSubtitles.tracks) {
                        // A loaded track's own language and label take priority, the configuration
                        // fills any that are missing, and selection flags always come from the
                        // configuration.
                        newTracks.add(track.copy(
                            language = track.language ?: subtitle.language,
                            label = track.label ?: subtitle.label,
                            selectionFlags = subtitle.selectionFlags
                        ))
                    }

                    player.textTracks.addAll(newTracks)
                }
            }

            // Runs only after every subtitle has been tried, so the preferred track is chosen from
            // the complete list before listeners hear of the change.
            PlayerWrapper.selectPreferredSubtitle(player)

            val tracks = player.currentTracks
            player.listeners.forEach {
                it.onTracksChanged(tracks)
            }
        }
    }

    override fun onTimeUpdate(position: java.time.Duration) {
        val player = playerRef.get() ?: return
        val uri = player.innerPlayer.currentSrc ?: return

        DrmAgent.shared.updateCurrentPosition(uri, position)
        // Refreshes the cues shown for the new position alongside the DRM position update.
        PlayerWrapper.updateCuesAt(player, position)
    }

    override fun onWaiting() {
        super.onWaiting()
    }

    override fun onSuspend() {
        super.onSuspend()
    }

    override fun onPlay() {
        super.onPlay()
    }

    override fun onPlaying() {
        val player = playerRef.get() ?: return
        val uri = player.innerPlayer.currentSrc ?: return

        // Logs the current time and rate so the session log marks where playback resumed.
        DrmAgent.shared.addSessionLog(uri, SessionLog.Playing(player.innerPlayer.currentTime, player.innerPlayer.playbackRate))

        progressInterval?.let {
            progressTimer.cancel()
            // The interval is used both as the first delay and the period, after any running
            // progress timer is cancelled.
            progressTimer.schedule(it.toMillis(), it.toMillis(), PlaybackProgressTask(this))
        }
    }

    override fun onPause() {
        val player = playerRef.get() ?: return
        val uri = player.innerPlayer.currentSrc ?: return

        DrmAgent.shared.addSessionLog(uri, SessionLog.Paused(player.innerPlayer.currentTime))

        progressTimer.cancel()
    }

    override fun onDurationChange(duration: java.time.Duration) {
        val player = playerRef.get() ?: return
        val uri = player.innerPlayer.currentSrc ?: return

        DrmAgent.shared.updateDuration(uri, duration)
    }

    override fun onError(error: PlaybackException) {
        super.onError(error)
    }

    override fun onEnded() {
        super.onEnded()
    }

    override fun onEmptied() {
        super.onEmptied()
    }

    override fun onProgress() {
        super.onProgress()
    }

    override fun onSeeking() {
        super.onSeeking()
    }

    override fun onSeeked() {
        super.onSeeked()
    }

    override fun onRateChange(rate: Float) {
        val player = playerRef.get() ?: return
        val uri = player.innerPlayer.currentSrc ?: return

        // A rate change is logged as a new Playing entry only while playing, so a change made
        // during pause is not recorded as a resume.
        if (!player.innerPlayer.paused) {
            DrmAgent.shared.addSessionLog(uri, SessionLog.Playing(player.innerPlayer.currentTime, rate))
        }
    }

    override fun onVolumeChange(volume: Float, muted: Boolean) {
        super.onVolumeChange(volume, muted)
    }

    override fun onResizeModeChange(resizeMode: Int) {
        super.onResizeModeChange(resizeMode)
    }

    override fun onRepeatRangeChange(range: MediaPlayer.RepeatRange) {
        super.onRepeatRangeChange(range)
    }

    private fun sendKeepAlive() {
        val player = playerRef.get() ?: return
        val uri = player.innerPlayer.currentSrc ?: return

        DrmAgent.shared.keepAliveSession(uri, ResultIgnorer.INSTANCE)
    }

    override fun onPlaybackFinish(mediaItem: MediaItem, position: Duration, duration: Duration?, reason: PlaybackFinishReason) {
        // Both timers stop before the player check, so they stop even when the player has already
        // been collected.
        keepAliveTimer.cancel()
        progressTimer.cancel()

        playerRef.get() ?: return
        val uri = mediaItem.uri ?: return

        val info = PlaybackInfoRepository.getShared().`getOrNew$NPlayerSDK_release`(uri)
        // Merges the final position and duration into any existing record for this URI, creating
        // one when none exists.
        PlaybackInfoRepository.getShared().`save$NPlayerSDK_release`(info.copy(lastPlayedTime = position, duration = duration))

        DrmAgent.shared.notifyPlaybackFinish(uri, reason, ResultIgnorer.INSTANCE)
    }

    override fun onUnload(mediaItem: MediaItem) {
        playerRef.get()?.let {
            // Clears the error, the loaded subtitle tracks and the track overrides so the next
            // item starts without them.
            PlayerWrapper.updatePlayerError(it, null)
            it.textTracks.clear()
            it.trackSelectionParameters = it.innerPlayer.trackSelectionParameters.buildUpon()
                .clearOverrides()
                .build()
            it.lastCues = CueGroup.EMPTY_TIME_ZERO

            // Listeners receive the empty cue group so that subtitles still on screen are removed.
            it.listeners.forEach { listener ->
                listener.onCues(it.lastCues)
            }
        }

        // The stream is closed even if the player reference is gone, because the URI comes from
        // the media item.
        mediaItem.uri?.let { DrmAgent.shared.closeVideoStream(it) }
    }

    override fun onPositionDiscontinuity(player: MediaPlayer, oldPosition: java.time.Duration, newPosition: java.time.Duration) {
        playerRef.get() ?: return

        // The source comes from the player passed in, and playerRef is checked only to stop once
        // the wrapper has been collected.
        player.currentSrc?.let { uri ->
            DrmAgent.shared.addSessionLog(uri, SessionLog.Seeking(oldPosition, newPosition))
        }
    }

    fun stopKeepAliveTimer() = keepAliveTimer.cancel()

    fun stopNotifyPlaybackProgressTimer() = progressTimer.cancel()

    companion object {
        // 10 * 1000 ms gives one keep-alive every 10 seconds.
        const val keepAliveIntervalMs: Long = 10 * 1000
    }
}
