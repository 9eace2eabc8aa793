/*
 * Hosts video playback in a Media3 PlayerView whose stock layout is reworked. The stock
 * controller's children and the stock subtitle view's children are hidden. A custom subtitle view
 * is moved into a frame either over the video or over the whole screen, and a watermark is added
 * to the content frame. Touches go to a gesture detector, and keys go to a D-pad seek state
 * machine built from three handler timers. Both report to ComponentListener, which is also the
 * player listener and the control delegate, and calls back through a weak reference. Zoom and pan
 * are applied as scale and translation on the content frame, and the control and info views are
 * rebuilt reflectively from the companion's classes on every setPlayer.
 */
package com.peldavo.nplayer.sdk

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.media.AudioManager
import android.os.Build
import android.util.Rational
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.children
import com.peldavo.nplayer.sdk.extensions.activity
import com.peldavo.nplayer.sdk.extensions.allowsPictureInPicturePlayback
import com.peldavo.nplayer.sdk.extensions.convertPointFromView
import com.peldavo.nplayer.sdk.extensions.enterPictureInPicture
import com.peldavo.nplayer.sdk.extensions.isCaptureAllowed
import com.peldavo.nplayer.sdk.extensions.isSeekable
import com.peldavo.nplayer.sdk.extensions.removeFromParent
import com.peldavo.nplayer.sdk.extensions.scheduleTimer
import com.peldavo.nplayer.sdk.extensions.setDeviceVolume
import com.peldavo.nplayer.sdk.extensions.stopTimer
import com.peldavo.nplayer.sdk.settings.SettingsArgs
import com.peldavo.nplayer.sdk.settings.SettingsDialogFragment
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import java.lang.ref.WeakReference
import java.time.Duration

/**
 * Only a Context constructor exists, so this view can't be inflated from XML; the lint suppression
 * covers that.
 */
@SuppressLint("ViewConstructor")
class MediaPlayerView(context: Context) : PlayerView(context) {
    /**
     * Stock exo_controller; its own children stay hidden, the custom control view is added inside
     * it, and its padding follows the system bar insets.
     */
    internal val controlContainer: PlayerControlView
    /**
     * Zoom and pan are written to this frame's scale and translation, and subtitle hit tests and
     * positions convert points into its coordinates.
     */
    internal val contentFrame: FrameLayout
    /**
     * Direct child of this view placed right after contentFrame, used when subtitles follow the
     * screen rather than the video.
     */
    private val screenSubtitleFrame: FrameLayout
    /**
     * Lives inside contentFrame, so anything in it is scaled and translated along with the zoomed
     * video.
     */
    private val videoSubtitleFrame: FrameLayout
    /**
     * Receives cues from ComponentListener.onCues and is nested inside the stock subtitle view, so
     * it moves whenever that view is re-parented.
     */
    internal val subtitleTextView: SubtitleView = SubtitleView(context)
    private val watermarkView: WatermarkView = WatermarkView(context)

    private val componentListener: ComponentListener
    private val gestureDetector: MediaPlayerGestureDetector
    /**
     * Pending key-seek target, kept within zero and the player's duration; it reaches the player
     * only when the seek is finished.
     */
    private var seekPosition: Duration
    /**
     * Posted 500 ms after a key-down; when it runs, it starts the continuous timer.
     */
    private var seekStartRunnable: Runnable? = null
    /**
     * Non-null only after continuous seeking started; endSeek uses this to tell a held key from a
     * tap.
     */
    private var continuePressRunnable: Runnable? = null
    /**
     * Commits a tapped seek 500 ms after the last release unless another press cancels it first.
     */
    private var seekEndRunnable: Runnable? = null
    /**
     * Keeps beginSeek from re-reading the player position while a seek is already in progress, so
     * repeated taps add up.
     */
    private var seeking: Boolean = false
    /**
     * Non-null only while auto-hide is suspended; it holds the timeout to restore, and a zero
     * timeout is never saved.
     */
    private var savedControllerShowTimeoutMs: Int? = null
    /**
     * The caller's listener; super gets a wrapper instead, see notifyControllerVisibility.
     */
    private var controllerVisibilityListener: PlayerView.ControllerVisibilityListener? = null
    private var controlView: MediaPlayerControlView? = null
    private var infoView: MediaPlayerInfoView? = null
    private var pictureInPictureTimeBarContainer: MediaPlayerPictureInPictureTimeBarContainer? = null
    private var configuration: MediaPlayerActivityConfiguration
    private var subtitleDisplayPosition: MediaPlayerActivityConfiguration.SubtitleDisplayPosition

    init {
        // The layout must contain the stock controller id; the !! throws otherwise.
        controlContainer = findViewById<PlayerControlView>(androidx.media3.ui.R.id.exo_controller)!!
        for (index in controlContainer.children) {
            index.visibility = INVISIBLE
        }
        contentFrame = findViewById<FrameLayout>(androidx.media3.ui.R.id.exo_content_frame)!!
        screenSubtitleFrame = FrameLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        videoSubtitleFrame = FrameLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        subtitleTextView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        watermarkView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        componentListener = ComponentListener(this)
        gestureDetector = MediaPlayerGestureDetector(context, this, componentListener)
        configuration = MediaPlayerActivityConfiguration.defaultConfiguration
        subtitleDisplayPosition = MediaPlayerActivityConfiguration.SubtitleDisplayPosition.OnVideo

        // The buffering indicator shows whenever the player buffers, not only while playback is
        // requested.
        setShowBuffering(SHOW_BUFFERING_ALWAYS)

        // The stock subtitle view's own cue rendering is hidden so only subtitleTextView draws
        // cues.
        val standardSubtitleView = requireNotNull(subtitleView)
        for (index in standardSubtitleView.children) {
            index.visibility = INVISIBLE
        }
        standardSubtitleView.addView(subtitleTextView)
        // A view that still has a parent can't be added to another ViewGroup, so it is detached
        // first.
        standardSubtitleView.removeFromParent()
        videoSubtitleFrame.addView(standardSubtitleView)

        // Index plus one puts the screen frame directly after contentFrame in this view's child
        // order.
        addView(screenSubtitleFrame, indexOfChild(contentFrame) + 1)
        val surfaceView = videoSurfaceView
        // Both inserts use the surface's current index, so the resulting order in contentFrame is
        // watermark, video subtitle frame, then surface.
        contentFrame.addView(watermarkView, contentFrame.indexOfChild(surfaceView))
        contentFrame.addView(videoSubtitleFrame, contentFrame.indexOfChild(surfaceView))
        // Moves the subtitle view out of videoSubtitleFrame if the default says OnScreen, and
        // overwrites subtitleDisplayPosition with the default.
        setSubtitleDisplayPosition(MediaPlayerActivityConfiguration.defaultConfiguration.subtitleDisplayPosition)
        // Every touch on this view is handed to the gesture detector, which reports taps, presses
        // and scrubs to componentListener.
        setOnTouchListener { v, event -> gestureDetector.onTouchEvent(event) }
        seekPosition = Duration.ZERO
    }

    /**
     * Re-parents the stock subtitle view, which carries subtitleTextView, into the frame for the
     * chosen position and records the choice for later point conversions.
     */
    private fun setSubtitleDisplayPosition(position: MediaPlayerActivityConfiguration.SubtitleDisplayPosition) {
        subtitleDisplayPosition = position
        val container = when (position) {
            MediaPlayerActivityConfiguration.SubtitleDisplayPosition.OnVideo -> videoSubtitleFrame
            MediaPlayerActivityConfiguration.SubtitleDisplayPosition.OnScreen -> screenSubtitleFrame
        }
        val standardSubtitleView = requireNotNull(subtitleView)
        standardSubtitleView.removeFromParent()
        container.addView(standardSubtitleView)
    }

    /**
     * Takes a point in this view's coordinates. In OnVideo mode, the point is converted into
     * contentFrame and divided by its scale, so at scaleX 2 a converted x of 400 becomes 200.
     * Returns false whenever the stock subtitle view isn't VISIBLE.
     */
    internal fun containsPointInSubtitleTextBounds(point: PointF): Boolean =
        requireNotNull(subtitleView).visibility == VISIBLE && subtitleTextView.containsPointInTextBounds(
            when (subtitleDisplayPosition) {
                MediaPlayerActivityConfiguration.SubtitleDisplayPosition.OnVideo -> {
                    val contentFrameOrigin =
                        convertPointFromView(contentFrame, this@MediaPlayerView, point)
                    PointF(
                        contentFrameOrigin.x / contentFrame.scaleX,
                        contentFrameOrigin.y / contentFrame.scaleY
                    )
                }
                MediaPlayerActivityConfiguration.SubtitleDisplayPosition.OnScreen -> point
            }
        )

    /**
     * Pads the controller by the system bar insets so the controls keep clear of status and
     * navigation bars; null insets leave the padding unchanged.
     */
    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        insets?.let { WindowInsetsCompat.toWindowInsetsCompat(it, this) }?.let {
            val systemBarsInsets = it.getInsets(WindowInsetsCompat.Type.systemBars())
            controlContainer.setPadding(
                systemBarsInsets.left,
                systemBarsInsets.top,
                systemBarsInsets.right,
                systemBarsInsets.bottom
            )
        }
        return super.onApplyWindowInsets(insets)
    }

    /**
     * The caller's listener is stored and super gets a wrapper, so every visibility change also
     * re-lays out the custom control view.
     */
    override fun setControllerVisibilityListener(listener: PlayerView.ControllerVisibilityListener?) {
        controllerVisibilityListener = listener
        super.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener {
            visibility -> notifyControllerVisibility(visibility) })
    }

    /**
     * The listener is removed from the old player before super replaces player. The stock controls
     * are detached from any player, and fresh control and info views are built, with the previous
     * ones destroyed.
     */
    override fun setPlayer(newPlayer: Player?) {
        player?.removeListener(componentListener)
        super.setPlayer(newPlayer)
        newPlayer?.addListener(componentListener)
        controlContainer.setPlayer(null)
        watermarkView.setPlayer(newPlayer)
        setControlView(createControlView(context))
        setInfoView(createInfoView(context))
    }

    /**
     * Only the y of the converted point is passed on; in OnVideo mode it is mapped into
     * contentFrame and unscaled, so the position tracks the zoomed video.
     */
    internal fun setSubtitleTextPosition(position: Float, unit: SubtitleTextPositionUnit, alignment: SubtitleTextAlignment) {
        val textPosition = when (subtitleDisplayPosition) {
            MediaPlayerActivityConfiguration.SubtitleDisplayPosition.OnVideo -> {
                val contentFrameOrigin = convertPointFromView(contentFrame, this@MediaPlayerView, PointF(0f, position))
                PointF(contentFrameOrigin.x / contentFrame.scaleX, contentFrameOrigin.y / contentFrame.scaleY)
            }
            MediaPlayerActivityConfiguration.SubtitleDisplayPosition.OnScreen -> PointF(0f, position)
        }
        subtitleTextView.setTextPosition(textPosition.y, unit, alignment)
    }

    /**
     * Kept between 1 and 8 by zoomVideo; setResizeMode resets it to 1.
     */
    internal var videoZoom: Float = 1f
        private set
    /**
     * Reads and writes contentFrame's translation. Each axis is clamped to half the overflow of
     * the scaled frame past this view. For a 1000 px frame in a 1000 px view at zoom 2, x may
     * range from -500 to 500. At zoom 1 the bound is 0, so the pan snaps back.
     */
    internal var videoPan: PointF
        get() = PointF(contentFrame.translationX, contentFrame.translationY)
        set(pan) {
            contentFrame.translationX = pan.x.coerceIn(
                -Math.max(0.0f, (contentFrame.width * videoZoom - width) / 2),
                Math.max(0.0f, (contentFrame.width * videoZoom - width) / 2))
            contentFrame.translationY = pan.y.coerceIn(
                -Math.max(0.0f, (contentFrame.height * videoZoom - height) / 2),
                Math.max(0.0f, (contentFrame.height * videoZoom - height) / 2))
        }

    /**
     * Zooms about the middle of contentFrame's laid-out bounds, in this view's coordinates.
     */
    internal fun zoomVideo(zoom: Float) {
        zoomVideo(zoom,
            contentFrame.left + contentFrame.width / 2f,
            contentFrame.top + contentFrame.height / 2f)
    }

    /**
     * The x and y values are in this view's coordinates. They are mapped through the inverse of
     * the frame's current transform to find the content point under them. A scale about the frame
     * center is then built and translated so that point stays under x and y. For zoom 2 at the
     * center of a 1000 px frame with no prior zoom, this gives scale 2 and translation 0. The pan
     * setter may clamp the translation, so the anchor can drift near the edges.
     */
    internal fun zoomVideo(zoom: Float, x: Float, y: Float) {
        videoZoom = zoom.coerceIn(1f, 8f)
        val inverseScale = Matrix()
        contentFrame.matrix.invert(inverseScale)
        val point = PointF(x - contentFrame.left, y - contentFrame.top)
        val mappedPoints = floatArrayOf(point.x, point.y)
        inverseScale.mapPoints(mappedPoints)
        val matrix = Matrix()
        matrix.postTranslate(contentFrame.width / 2f, contentFrame.height / 2f)
        matrix.postScale(videoZoom, videoZoom)
        matrix.postTranslate(-contentFrame.width / 2f, -contentFrame.height / 2f)
        matrix.postTranslate(point.x - mappedPoints[0] * videoZoom, point.y - mappedPoints[1] * videoZoom)
        // Matrix values 0 and 4 are the scale factors and 2 and 5 the translations.
        val values = FloatArray(9)
        matrix.getValues(values)
        contentFrame.scaleX = values[0]
        contentFrame.scaleY = values[4]
        videoPan = PointF(values[2], values[5])
        infoView?.onVideoZoomChange(videoZoom)
    }

    /**
     * The old view is destroyed and detached before the new one is wired to the delegate and the
     * player. onCreate runs only after the view has been added to controlContainer.
     */
    private fun setControlView(newControlView: MediaPlayerControlView?) {
        controlView?.onDestroy()
        controlView?.removeFromParent()
        controlView = newControlView
        controlView?.setDelegate(componentListener)
        controlView?.setPlayer(player)
        controlContainer.addView(controlView)
        controlView?.onCreate()
    }

    /**
     * Inserted at controlContainer's index, so the info view comes before the controls in child
     * order and draws beneath them.
     */
    private fun setInfoView(newInfoView: MediaPlayerInfoView?) {
        infoView?.onDestroy()
        infoView?.removeFromParent()
        infoView = newInfoView
        infoView?.setPlayer(player)
        addView(infoView, indexOfChild(controlContainer))
        infoView?.onCreate()
    }

    internal val subtitleTextSize: Float
        get() = subtitleTextView.textSize

    internal fun setSubtitleTextSize(textSize: Float) {
        subtitleTextView.`setTextSize$NPlayerSDK_release`(textSize)
    }

    /**
     * The screen counts as locked exactly when lockScreen has swapped in the lock-screen control
     * view.
     */
    internal val isScreenLocked: Boolean
        get() = controlView is MediaPlayerLockScreenView

    /**
     * The timeout is taken in whole milliseconds and narrowed to Int before it goes to the
     * controller.
     */
    internal fun onChangeConfiguration(configuration: MediaPlayerActivityConfiguration) {
        this.configuration = configuration
        setControllerShowTimeoutMs(configuration.controllerShowTimeout.toMillis().toInt())
        setSubtitleDisplayPosition(configuration.subtitleDisplayPosition)
        controlView?.onChangeConfiguration(configuration)
    }

    /**
     * Sets the window's screenBrightness, where a negative value means the system default, and
     * reassigns the attributes so the window applies them. Does nothing without an activity or
     * window.
     */
    internal fun setBrightness(brightness: Float) {
        val activity = context.activity() ?: return
        val window = activity.window ?: return
        val attributes = window.attributes
        attributes.screenBrightness = brightness
        window.attributes = attributes
        infoView?.onBrightnessChange(brightness)
    }

    /**
     * Quietly does nothing when the audio service isn't available; scaling the value is left to
     * setDeviceVolume.
     */
    internal fun setVolume(volume: Float) {
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        audioManager.setDeviceVolume(volume)
    }

    /**
     * Left and right D-pad presses are consumed here and paired with endSeek in onKeyUp.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                beginSeek(SeekDirection.Back)
                true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                beginSeek(SeekDirection.Forward)
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Ignored for players that can't seek. The first call of a seek captures the current position,
     * notifies the views and suspends auto-hide. Every call cancels any pending commit and reposts
     * the start timer, so the 500 ms counts from the latest key-down.
     */
    private fun beginSeek(direction: SeekDirection) {
        if (player?.isSeekable != true) {
            return
        }
        if (!seeking && player != null) {
            seeking = true
            seekPosition = Duration.ofMillis(player!!.currentPosition)
            controlView?.onBeginSeekGesture()
            infoView?.onBeginSeekGesture()

            // removeAutoHideControl
            if (controllerShowTimeoutMs != 0) {
                savedControllerShowTimeoutMs = controllerShowTimeoutMs
                controllerShowTimeoutMs = 0
            }
        }
        seekEndRunnable?.let {
            handler.stopTimer(it)
        }
        seekEndRunnable = null
        seekStartRunnable?.let {
            handler.stopTimer(it)
        }
        // Holding the key for half a second switches to continuous seeking.
        seekStartRunnable = Runnable {
            continuePressRunnable?.let {
                handler.stopTimer(it)
            }
            // Assigning this runnable is what later makes endSeek take the held-key branch; each
            // run invokes ContinuePressAction for this view and direction.
            continuePressRunnable = handler.scheduleTimer(Duration.ofMillis(10)) {
                val currentPlayer = player ?: return@scheduleTimer
                ContinuePressAction(this@MediaPlayerView, direction).invoke()
            }
            seekStartRunnable?.let {
                handler.stopTimer(it)
            }
            seekStartRunnable = null
        }
        postDelayed(seekStartRunnable, 500)
    }

    /**
     * Adds a signed step to seekPosition and clamps it to zero through the duration. For example,
     * at 5 s with a duration of 60 s, a step of -10 s gives 0. The views are shown the new target,
     * but the player isn't moved.
     */
    fun continuePress(duration: Duration) {
        player?.let {
            seekPosition = (seekPosition + duration).coerceIn(
                Duration.ZERO, Duration.ofMillis(it.duration))
            controlView?.onContinueSeekGesture(seekPosition)
            infoView?.onContinueSeekGesture(seekPosition)
        }
    }

    /**
     * Space toggles play and pause and still passes the event to super; the D-pad keys finish the
     * seek started in onKeyDown.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_SPACE -> {
                if (player?.isPlaying == true) {
                    player?.pause()
                } else {
                    player?.play()
                }
                super.onKeyUp(keyCode, event)
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                endSeek(SeekDirection.Back)
                true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                endSeek(SeekDirection.Forward)
                true
            }
            else -> super.onKeyUp(keyCode, event)
        }
    }

    /**
     * A held key (continuous timer set) commits seekPosition at once and restores auto-hide. A tap
     * instead steps by the player's seek increment and arms a 500 ms commit. Taps in a row
     * accumulate: at 30 s with a 5000 ms back increment, two taps commit 20 s, 500 ms after the
     * last release.
     */
    private fun endSeek(direction: SeekDirection) {
        val currentPlayer = player ?: return
        if (!currentPlayer.isSeekable) {
            return
        }
        seekStartRunnable?.let {
            handler.stopTimer(it)
        }
        seekStartRunnable = null
        if (continuePressRunnable != null) {
            seeking = false
            player?.let {
                it.seekTo(seekPosition.toMillis())
                controlView?.onEndSeekGesture()
                infoView?.onEndSeekGesture()

                // resetAutoHideControl
                savedControllerShowTimeoutMs?.let { timeout ->
                    controllerShowTimeoutMs = timeout
                    savedControllerShowTimeoutMs = null
                }
            }
            continuePressRunnable?.let {
                handler.stopTimer(it)
            }
            continuePressRunnable = null
        } else {
            // The back increment is negated so continuePress can add it.
            val seekIncrement = if (direction == SeekDirection.Back) {
                Duration.ZERO.minus(Duration.ofMillis(currentPlayer.seekBackIncrement))
            } else {
                Duration.ofMillis(currentPlayer.seekForwardIncrement)
            }
            continuePress(seekIncrement)

            // resetSeekEndTimer
            seekEndRunnable?.let {
                handler.stopTimer(it)
            }
            seekEndRunnable = Runnable {
                finishSeek()
            }
            postDelayed(seekEndRunnable, 500)
        }
    }

    /**
     * Clearing seeking makes the next beginSeek start again from the player's real position.
     */
    private fun finishSeek() {
        seeking = false
        player?.let {
            it.seekTo(seekPosition.toMillis())
            controlView?.onEndSeekGesture()
            infoView?.onEndSeekGesture()

            // resetAutoHideControl
            savedControllerShowTimeoutMs?.let { timeout ->
                controllerShowTimeoutMs = timeout
                savedControllerShowTimeoutMs = null
            }
        }
        seekEndRunnable?.let {
            handler.stopTimer(it)
        }
        seekEndRunnable = null
    }

    /**
     * Returns false; taps are handled through the gesture detector's onSingleTap instead.
     */
    override fun performClick(): Boolean {
        return false
    }

    /**
     * From API 24, picture-in-picture mode hides the control view and adds a time bar container
     * only once; leaving the mode shows the controls and drops the container.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (Build.VERSION.SDK_INT >= 24) {
            val activity = context.activity() ?: return
            val controlView = controlView ?: return
            if (activity.isInPictureInPictureMode) {
                controlView.visibility = INVISIBLE
                if (pictureInPictureTimeBarContainer == null) {
                    pictureInPictureTimeBarContainer =
                        MediaPlayerPictureInPictureTimeBarContainer(context, player).also {
                            addView(it)
                        }
                }
            } else {
                controlView.visibility = VISIBLE
                pictureInPictureTimeBarContainer?.removeFromParent()
                pictureInPictureTimeBarContainer = null
            }
        }
        // Reassigning the pan reruns its clamp against the new size after layout.
        videoPan = videoPan
    }

    /**
     * Only the control and info views are torn down here.
     */
    internal fun release() {
        controlView?.onDestroy()
        infoView?.onDestroy()
    }

    /**
     * The view is held weakly so the listener, registered on the player, doesn't keep the view
     * alive; every callback does nothing once the view is gone.
     */
    internal class ComponentListener(
        playerView: MediaPlayerView
    ) : Player.Listener,
        MediaPlayerGestureDetector.OnGestureListener,
        MediaPlayerControlDelegate {
        private val viewRef = WeakReference(playerView)

        @Deprecated("Deprecated by Player.Listener")
        override fun onLoadingChanged(isLoading: Boolean) {}

        @Deprecated("Deprecated by Player.Listener")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        override fun onIsLoadingChanged(isLoading: Boolean) {}

        override fun onPlaybackStateChanged(state: Int) {}

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

        /**
         * Keeps the screen on only while playing.
         */
        override fun onIsPlayingChanged(playing: Boolean) {
            val context = viewRef.get()?.context ?: return
            val window = context.activity()?.window ?: return
            if (playing) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        @Deprecated("Deprecated by Player.Listener")
        override fun onPositionDiscontinuity(reason: Int) {}

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int,
        ) {
        }

        @Deprecated("Deprecated by Player.Listener")
        override fun onCues(cues: MutableList<Cue>) {
        }

        override fun onCues(cueGroup: CueGroup) {
            viewRef.get()?.subtitleTextView?.displayCues(cueGroup.cues)
        }

        /**
         * Runs on each first rendered frame: FLAG_SECURE is cleared when the player allows capture
         * and set otherwise.
         */
        override fun onRenderedFirstFrame() {
            val player = viewRef.get()?.player ?: return
            val context = viewRef.get()?.context ?: return
            if (player.isCaptureAllowed) {
                context.activity()?.let {
                    it.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            } else {
                context.activity()?.let {
                    it.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }

        /**
         * A single tap toggles the controller: it shows it unless it is already fully visible.
         */
        override fun onSingleTap(e: MotionEvent): Boolean {
            viewRef.get()?.let {
                if (!it.isControllerFullyVisible) {
                    it.showController()
                } else {
                    it.hideController()
                }
            }
            return true
        }

        /**
         * Picture-in-picture is entered only when both the configuration and the player allow it.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            viewRef.get()?.let { view ->
                if (view.configuration.allowsPictureInPicturePlayback &&
                    view.player?.allowsPictureInPicturePlayback == true
                ) {
                    view.context.activity()?.let { activity ->
                        view.player?.enterPictureInPicture(activity, view)
                    }
                }
            }
            return true
        }

        /**
         * Does the same suspend step as beginSeek but leaves seekPosition and the seeking flag
         * alone; the scrubbing value is used as milliseconds.
         */
        override fun onScrubStart(position: Long, scrubbing: Long) {
            val view = viewRef.get() ?: return
            view.controlView?.onBeginSeekGesture()
            view.infoView?.onBeginSeekGesture()

            // removeAutoHideControl
            if (view.controllerShowTimeoutMs != 0) {
                view.savedControllerShowTimeoutMs = view.controllerShowTimeoutMs
                view.controllerShowTimeoutMs = 0
            }
        }

        override fun onScrubMove(position: Long, scrubbing: Long) {
            val view = viewRef.get() ?: return
            view.controlView?.onContinueSeekGesture(Duration.ofMillis(scrubbing))
            view.infoView?.onContinueSeekGesture(Duration.ofMillis(scrubbing))
        }

        /**
         * Seeks to the scrub value, then restores any saved auto-hide timeout.
         */
        override fun onScrubStop(position: Long, scrubbing: Long) {
            val view = viewRef.get() ?: return
            view.player?.let {
                view.player?.seekTo(scrubbing)
                view.controlView?.onEndSeekGesture()
                view.infoView?.onEndSeekGesture()
                // resetAutoHideControl
                view.savedControllerShowTimeoutMs?.let {
                    view.controllerShowTimeoutMs = it
                    view.savedControllerShowTimeoutMs = null
                }
            }
        }

        /**
         * Swaps in the lock-screen control view and shows the controller.
         */
        override fun onLongPress(e: MotionEvent) {
            viewRef.get()?.let {
                lockScreen()
                it.showController()
            }
        }

        /**
         * Zoom is reset to 1 before the resize mode changes so the transform doesn't carry over.
         */
        override fun setResizeMode(resizeMode: Int) {
            viewRef.get()?.let {
                if (it.videoZoom != 1.0f) {
                    it.zoomVideo(1f)
                }
                it.setResizeMode(resizeMode)
            }
        }

        override fun lockScreen() {
            viewRef.get()?.let {
                it.setControlView(MediaPlayerLockScreenView(it.context))
            }
        }

        /**
         * Unlocking builds a new control view from defaultControlViewClass, so it starts with none
         * of the state of the view it replaces.
         */
        override fun unlockScreen() {
            viewRef.get()?.let {
                it.setControlView(createControlView(it.context))
            }
        }

        /**
         * Requires the view's context to be a FragmentActivity; the cast throws otherwise.
         */
        override fun openSettings() {
            viewRef.get()?.let {
                SettingsDialogFragment(
                    SettingsArgs(it)
                ).show((it.context as FragmentActivity).supportFragmentManager)
            }
        }

        /**
         * A zero timeout is never saved, so a second suspend doesn't overwrite the real timeout
         * with zero.
         */
        override fun removeAutoHideControl() {
            viewRef.get()?.let {
                if (it.controllerShowTimeoutMs != 0) {
                    it.savedControllerShowTimeoutMs = it.controllerShowTimeoutMs
                    it.controllerShowTimeoutMs = 0
                }
            }
        }

        /**
         * Restores the saved timeout, if there is one, before the reassignment below.
         */
        override fun resetAutoHideControl() {
            viewRef.get()?.let {
                it.savedControllerShowTimeoutMs?.let { timeout ->
                    it.controllerShowTimeoutMs = timeout
                    it.savedControllerShowTimeoutMs = null
                }
                // Setting the timeout again restarts the hide timer of the shown controls.
                it.controllerShowTimeoutMs = it.controllerShowTimeoutMs
            }
        }

        /**
         * The four seek delegates forward control-view buttons into the same begin and end paths
         * as the D-pad keys.
         */
        override fun beginSeekBack() {
            viewRef.get()?.let {
                it.beginSeek(SeekDirection.Back)
            }
        }

        override fun beginSeekForward() {
            viewRef.get()?.let {
                it.beginSeek(SeekDirection.Forward)
            }
        }

        override fun endSeekBack() {
            viewRef.get()?.let {
                it.endSeek(SeekDirection.Back)
            }
        }

        override fun endSeekForward() {
            viewRef.get()?.let {
                it.endSeek(SeekDirection.Forward)
            }
        }

        /**
         * Reports volume as a fraction of the music stream's maximum; volume 7 with a maximum of
         * 15 gives about 0.47.
         */
        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
            viewRef.get()?.let {
                val audioManager =
                    it.context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                it.infoView?.onVolumeChange(volume.toFloat() / maxVolume.toFloat())
            }
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

        override fun onTracksChanged(tracks: Tracks) {
        }

        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

        override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

        override fun onAudioSessionIdChanged(audioSessionId: Int) {}

        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

        override fun onEvents(player: Player, events: Player.Events) {}

        override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

        override fun onMetadata(metadata: Metadata) {}

        /**
         * Passes the playback speed to the info view, for example 1.5 for one and a half times
         * speed.
         */
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            viewRef.get()?.run { infoView?.onRateChange(playbackParameters.speed) }
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

        override fun onPlayerError(error: PlaybackException) {}

        override fun onPlayerErrorChanged(error: PlaybackException?) {}

        override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

        override fun onRepeatModeChanged(repeatMode: Int) {}

        override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

        override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

        override fun onSurfaceSizeChanged(width: Int, height: Int) {}

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

        /**
         * Reads the size from the player, not from the argument. The picture-in-picture aspect
         * ratio is updated only on API 26+, while in that mode, and for non-zero sizes; 1920 by
         * 1080 gives Rational(1920, 1080).
         */
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            val context = viewRef.get()?.context ?: return
            val activity = context.activity() ?: return
            val player = viewRef.get()?.player ?: return
            if (player.videoSize.width > 0 && player.videoSize.height > 0 && Build.VERSION.SDK_INT >= 26) {
                if (activity.isInPictureInPictureMode) {
                    activity.setPictureInPictureParams(PictureInPictureParams.Builder()
                        .setAspectRatio(
                            Rational(player.videoSize.width, player.videoSize.height)
                        ).build())
                }
            }
        }

        override fun onVolumeChanged(volume: Float) {}
    }

    /**
     * Forwards to the caller's listener and re-lays out the control view after every controller
     * visibility change.
     */
    private fun notifyControllerVisibility(visibility: Int) {
        controllerVisibilityListener?.onVisibilityChanged(visibility)
        controlView?.requestLayout()
    }

    /**
     * These defaults are shared by all instances; changes affect views built by later setPlayer or
     * unlockScreen calls.
     */
    companion object {
        var appearance: MediaPlayerViewAppearance = MediaPlayerViewAppearance.shared
        internal var defaultControlViewClass: Class<out MediaPlayerControlView> =
            MediaPlayerClassicControlView::class.java
        internal var defaultInfoViewClass: Class<out MediaPlayerInfoView> =
            MediaPlayerClassicInfoView::class.java

        /**
         * getConstructor finds only public constructors, so the configured class needs a public
         * (Context) constructor or this throws.
         */
        private fun createControlView(context: Context): MediaPlayerControlView =
            defaultControlViewClass.getConstructor(Context::class.java).newInstance(context)

        private fun createInfoView(context: Context): MediaPlayerInfoView =
            defaultInfoViewClass.getConstructor(Context::class.java).newInstance(context)
    }
}
