/*
 * Turns raw touch events on a player view into playback, volume, brightness, zoom, pan and
 * subtitle actions. onTouchEvent offers each event to a pinch, pan, tap and long-press detector in
 * that order. Once pinch or pan claims an event, the rest of that sequence goes only to that
 * detector. All four detectors report to one ComponentListener. It fixes a GestureMode when a
 * gesture begins, keeps the gesture's starting values, applies changes on each move and resets the
 * mode when the gesture ends. Taps, long presses and scrub progress go out through
 * OnGestureListener, while volume, brightness, zoom and subtitle changes go straight to the player
 * view.
 */
package com.peldavo.nplayer.sdk

import android.content.Context
import android.graphics.PointF
import android.media.AudioManager
import android.view.MotionEvent
import com.peldavo.nplayer.sdk.extensions.activity
import com.peldavo.nplayer.sdk.extensions.getDeviceVolume
import com.peldavo.nplayer.sdk.extensions.isSeekable
import com.peldavo.nplayer.sdk.gesture.BaseGestureDetector
import com.peldavo.nplayer.sdk.gesture.LongPressGestureDetector
import com.peldavo.nplayer.sdk.gesture.PanGestureDetector
import com.peldavo.nplayer.sdk.gesture.PinchGestureDetector
import com.peldavo.nplayer.sdk.gesture.TapGestureDetector
import androidx.media3.common.Player
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.min

/**
 * Holds the player view only weakly, so once the view is gone, gestures that need the view or its
 * player do nothing or report false.
 */
class MediaPlayerGestureDetector(context: Context, playerView: MediaPlayerView, listener: OnGestureListener) {
    /**
     * Scrub callbacks receive the offset from the position at scrub start and the resulting
     * position, both in milliseconds. The Boolean results of the tap callbacks are handed back to
     * the tap detector as whether the tap was consumed.
     */
    interface OnGestureListener {
        fun onSingleTap(event: MotionEvent): Boolean
        fun onDoubleTap(event: MotionEvent): Boolean
        fun onLongPress(event: MotionEvent)
        fun onScrubStart(offset: Long, position: Long)
        fun onScrubMove(offset: Long, position: Long)
        fun onScrubStop(offset: Long, position: Long)
    }

    /**
     * One object implements all four detectors' listener interfaces, so they share gestureMode. A
     * pan or pinch begins only while the mode is Undefined, which keeps the two from running
     * together.
     */
    private class ComponentListener(detector: MediaPlayerGestureDetector) : LongPressGestureDetector.OnLongPressGestureListener,
        PinchGestureDetector.OnPinchGestureListener,
        PanGestureDetector.OnPanGestureListener,
        TapGestureDetector.OnTapGestureListener {
        /**
         * When the outer detector is no longer reachable, every callback returns at once.
         */
        private val detectorRef = WeakReference(detector)
        private var gestureMode: GestureMode = GestureMode.Undefined
        /**
         * Playback position in milliseconds when the current scrub began. It is set in onPanBegin
         * and read with checkNotNull on every scrub step.
         */
        private var scrubStartPosition: Long? = null
        /**
         * Value from getDeviceVolume when a volume drag began; the drag's offset is added to it.
         */
        private var startVolume: Float? = null
        /**
         * Window brightness when a brightness drag began, used as the base that the drag offset is
         * added to.
         */
        private var startBrightness: Float? = null
        /**
         * Zoom when a pinch began; each pinch factor multiplies this value.
         */
        private var startVideoZoom: Float = 1.0f
        private var startVideoPan: PointF = PointF()
        private var startSubtitleSize: Float? = null

        /**
         * Is 0 when the view is gone, which makes scrub offsets and volume and brightness deltas
         * 0.
         */
        private val viewWidth: Int
            get() = detectorRef.get()?.playerView()?.width ?: 0
        private val viewHeight: Int
            get() = detectorRef.get()?.playerView()?.height ?: 0

        /**
         * Signed movement from startEvent to endEvent. Vertical callers pass (e2, e1), so dragging
         * upward gives a positive value.
         */
        private fun getAxisDelta(axis: GestureAxis, startEvent: MotionEvent, endEvent: MotionEvent): Float {
            return when (axis) {
                GestureAxis.Horizontal -> endEvent.x - startEvent.x
                GestureAxis.Vertical -> endEvent.y - startEvent.y
            }
        }

        // A drag across the whole view covers at most three minutes; the result is kept within the media duration.
        private fun computeScrubOffset(player: Player, delta: Float, size: Int): Long {
            // Returns 0 when there is no view width or no scrub start position.
            if (size == 0) return 0
            val startPosition = scrubStartPosition ?: return 0
            // With a 1000 px wide view and a two-hour video, a 250 px drag right gives 250 / 1000
            // * 180000 = 45000 ms. If the scrub started at 10000 ms, a 500 px drag left gives
            // -90000, the position clamps to 0, and the returned offset is -10000.
            val offset = (delta / size * min(3 * 60 * 1000L, player.duration).toFloat()).toLong()
            var position = startPosition + offset
            position = position.coerceIn(0..player.duration)
            return position - startPosition
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val view = detectorRef.get() ?: return false
            val playerView = view.playerView()
            if (playerView?.isScreenLocked == true) return false

            // Zoom takes priority: a double tap while zoomed resets the zoom to 1.0 and is
            // consumed without reaching the listener.
            if (playerView?.videoZoom != 1.0f)
            {
                playerView?.zoomVideo(1.0f)
                return true
            }

            return view.listener.onDoubleTap(e)
        }

        override fun onLongPress(e: MotionEvent) {
            val view = detectorRef.get() ?: return

            val playerView = view.playerView()
            if (playerView?.isScreenLocked == true) return

            view.listener.onLongPress(e)
        }

        /**
         * Unlike the other gestures, single taps are forwarded even while the screen is locked.
         */
        override fun onSingleTap(e: MotionEvent): Boolean {
            val view = detectorRef.get() ?: return false
            return view.listener.onSingleTap(e)
        }

        /**
         * Chooses the gesture from the pointer count and the first movement, then captures its
         * starting values. Returns whether a mode was chosen.
         */
        override fun onPanBegin(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val view = detectorRef.get() ?: return false
            val playerView = view.playerView()
            if (playerView?.isScreenLocked == true) return false
            // A pinch or an earlier pan already owns this touch sequence.
            if (gestureMode != GestureMode.Undefined) return false

            when (e2.pointerCount) {
                1 -> {
                    // The larger component of the first move fixes the axis; a tie counts as
                    // vertical.
                    val axis = if (abs(distanceX) > abs(distanceY)) GestureAxis.Horizontal else GestureAxis.Vertical
                    val newGestureMode = when (axis) {
                        GestureAxis.Horizontal -> GestureMode.Scrub
                        // A vertical drag moves the subtitles when it starts on the subtitle text.
                        // Otherwise it adjusts brightness on the left half of the view and volume
                        // on the right half.
                        GestureAxis.Vertical -> when {
                            (playerView != null && playerView.containsPointInSubtitleTextBounds(PointF(e2.x, e2.y))) -> GestureMode.SubtitlePosition
                            (e2.x < viewWidth / 2) -> GestureMode.ScreenBrightness
                            else -> GestureMode.AudioVolume
                        }
                    }
                    gestureMode = newGestureMode
                    when (newGestureMode) {
                        GestureMode.Scrub -> {
                            // The pan is still taken, so its end comes and resets the mode.
                            val player = view.player() ?: return true
                            if (!player.isSeekable) return true
                            // Each later step measures the whole drag from this baseline rather
                            // than adding increments.
                            scrubStartPosition = player.currentPosition
                            val offset = computeScrubOffset(player, getAxisDelta(GestureAxis.Horizontal, e1, e2), viewWidth)
                            val position = checkNotNull(scrubStartPosition) + offset
                            view.listener.onScrubStart(offset, position)
                        }
                        GestureMode.AudioVolume -> {
                            val audioManager = view.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            startVolume = audioManager.getDeviceVolume()
                        }
                        GestureMode.ScreenBrightness -> {
                            val activity = view.context.activity()
                            // A negative screenBrightness means the window follows the system
                            // setting, so in that case the drag starts from 0.5.
                            activity?.window?.attributes?.let { attrs ->
                                startBrightness = if (attrs.screenBrightness >= 0)
                                    attrs.screenBrightness
                                else
                                    0.5f
                            }
                        }
                        // Playback pauses while the subtitles are dragged. resumePlayback in
                        // onPanEnd restarts it only if this call paused it.
                        GestureMode.SubtitlePosition -> view.suspendPlayback()
                        else -> {}
                    }
                }
                2 -> {
                    val videoView = view.playerView() ?: return false
                    // Two-finger pans move the video only while it is zoomed in beyond 1.0;
                    // otherwise the pan is not claimed.
                    if (videoView.videoZoom <= 1.0f)
                        return false
                    gestureMode = GestureMode.VideoPan
                    startVideoPan = videoView.videoPan
                }
            }

            // Pointer counts other than 1 or 2 leave the mode Undefined, so the pan is not
            // claimed.
            return gestureMode != GestureMode.Undefined
        }

        /**
         * Reports the final scrub offset or resumes paused playback, then always clears the mode
         * so the next gesture can begin.
         */
        override fun onPanEnd(e1: MotionEvent, e2: MotionEvent) {
            val view = detectorRef.get() ?: return

            when (gestureMode) {
                GestureMode.Scrub -> run {
                    val player = view.player() ?: return@run
                    if (!player.isSeekable) return@run
                    val offset = computeScrubOffset(player, getAxisDelta(GestureAxis.Horizontal, e1, e2), viewWidth)
                    val position = checkNotNull(scrubStartPosition) + offset
                    view.listener.onScrubStop(offset, position)
                }
                GestureMode.SubtitlePosition -> view.resumePlayback()
                else -> {}
            }
            gestureMode = GestureMode.Undefined
        }

        override fun onPan(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ) {
            val view = detectorRef.get() ?: return

            when (gestureMode) {
                GestureMode.Scrub -> {
                    val player = view.player() ?: return
                    if (!player.isSeekable) return
                    val offset = computeScrubOffset(player, getAxisDelta(GestureAxis.Horizontal, e1, e2), viewWidth)
                    val position = checkNotNull(scrubStartPosition) + offset
                    view.listener.onScrubMove(offset, position)
                }
                GestureMode.AudioVolume -> {
                    // With an 800 px tall view, dragging up 200 px adds 0.25 to the starting
                    // volume, and the result is clamped to 0..1.
                    val delta = if (viewHeight > 0) getAxisDelta(GestureAxis.Vertical, e2, e1) / viewHeight else 0f
                    val volume = (checkNotNull(startVolume) + delta).coerceIn(0f..1f)
                    view.playerView()?.setVolume(volume)
                }
                GestureMode.ScreenBrightness -> {
                    val delta = if (viewHeight > 0) getAxisDelta(GestureAxis.Vertical, e2, e1) / viewHeight else 0f
                    val brightness = (checkNotNull(startBrightness) + delta).coerceIn(0f..1f)
                    view.playerView()?.setBrightness(brightness)
                }
                GestureMode.VideoPan -> {
                    val dx = (e2.x - e1.x)
                    val dy = (e2.y - e1.y)
                    // The video pan follows the finger's total travel from the pan's first event,
                    // added to the pan captured at gesture start.
                    view.playerView()?.videoPan = PointF(startVideoPan!!.x + dx, startVideoPan!!.y + dy)
                }
                GestureMode.SubtitlePosition -> {
                    // The subtitle's bottom edge is placed at the touch's y pixel, so the text
                    // follows the finger.
                    view.playerView()?.setSubtitleTextPosition(e2.y, SubtitleTextPositionUnit.Pixel, SubtitleTextAlignment.Bottom)
                }
                else -> {}
            }
        }

        /**
         * A pinch on the subtitle text pauses playback and resizes the text; a pinch elsewhere
         * zooms the video. Returns false while the screen is locked, during another gesture, or
         * when there is no view.
         */
        override fun onPinchBegin(pt: PointF): Boolean {
            val view = detectorRef.get() ?: return false

            val playerView = view.playerView()
            if (playerView?.isScreenLocked == true) return false
            if (gestureMode != GestureMode.Undefined) return false
            playerView ?: return false

            if (playerView.containsPointInSubtitleTextBounds(pt)) {
                view.suspendPlayback()
                gestureMode = GestureMode.SubtitleScale
                startSubtitleSize = playerView.subtitleTextSize
            } else {
                gestureMode = GestureMode.VideoScale
                startVideoZoom = playerView.videoZoom
            }

            return true
        }

        /**
         * Only a subtitle pinch pauses playback, so only it resumes playback here.
         */
        override fun onPinchEnd() {
            val view = detectorRef.get() ?: return

            if (gestureMode == GestureMode.SubtitleScale)
                view.resumePlayback()

            gestureMode = GestureMode.Undefined
        }

        override fun onPinch(scaleFactor: Float, focusX: Float, focusY: Float) {
            val view = detectorRef.get() ?: return
            val playerView = view.playerView() ?: return

            when (gestureMode) {
                // Each call multiplies the starting value from onPinchBegin, so the factor is
                // applied to that value rather than compounded onto the current one. Zoom also
                // passes the focus point.
                GestureMode.VideoScale -> playerView.zoomVideo(startVideoZoom * scaleFactor, focusX, focusY)
                GestureMode.SubtitleScale -> playerView.setSubtitleTextSize(checkNotNull(startSubtitleSize) * scaleFactor)
                else -> {}
            }
        }
    }

    private val context = context
    private val listener = listener
    private val playerViewRef = WeakReference(playerView)
    private val longPressDetector: LongPressGestureDetector
    private val tapDetector: TapGestureDetector
    private val panDetector: PanGestureDetector
    private val pinchDetector: PinchGestureDetector
    /**
     * Detector that claimed the current touch sequence; while it is set, only it receives events.
     */
    private var activeGestureDetector: BaseGestureDetector? = null
    /**
     * True only after suspendPlayback actually paused playback, so resumePlayback does not start
     * media that was already paused.
     */
    private var playbackSuspended: Boolean = false
    init {
        // A single listener is shared by all four detectors so that they all see one gesture mode.
        val componentListener = ComponentListener(this)
        longPressDetector = LongPressGestureDetector(context, componentListener)
        tapDetector = TapGestureDetector(context, componentListener)
        panDetector = PanGestureDetector(context, componentListener)
        pinchDetector = PinchGestureDetector(context, componentListener)
    }

    private fun player(): Player? = playerViewRef.get()?.player
    private fun playerView(): MediaPlayerView? = playerViewRef.get()

    private fun resumePlayback() {
        if (playbackSuspended) {
            playbackSuspended = false
            player()?.play()
        }
    }

    private fun suspendPlayback() {
        // Also true when there is no player; in that case the flag is set but nothing is paused.
        if (player()?.isPlaying != false) {
            playbackSuspended = true
            player()?.pause()
        }
    }

    fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false

        // Once the active detector returns false, it is released and that event is reported as
        // unhandled instead of being offered to the others.
        activeGestureDetector?.let { activeGestureDetector ->
            return if (activeGestureDetector.onTouchEvent(event)) true else {
                this.activeGestureDetector = null
                false
            }
        }

        when {
            // The order sets priority: pinch, then pan, then tap, then long press. Claiming a
            // pinch or pan cancels a pending long press so it cannot fire mid-gesture.
            pinchDetector.onTouchEvent(event) -> {
                longPressDetector.cancel()
                activeGestureDetector = pinchDetector
                return true
            }
            panDetector.onTouchEvent(event) -> {
                longPressDetector.cancel()
                activeGestureDetector = panDetector
                return true
            }
            // Taps and long presses return true without becoming active, so later events still
            // pass through the whole chain.
            tapDetector.onTouchEvent(event) -> {
                return true
            }
            longPressDetector.onTouchEvent(event) -> {
                return true
            }
        }

        return false
    }
}

/** The gesture that a touch sequence was read as; one runs at a time. */
private enum class GestureMode { Undefined, Scrub, SubtitlePosition, ScreenBrightness, AudioVolume, VideoPan, VideoScale, SubtitleScale }

/** The axis that a one-finger drag was fixed to by its first movement. */
private enum class GestureAxis { Horizontal, Vertical }
