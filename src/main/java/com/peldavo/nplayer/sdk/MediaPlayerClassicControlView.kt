/*
 * Builds the classic on-screen controls for a media player: it inflates a fixed layout, finds
 * every button, text and time bar, and routes all their clicks, touches, long presses and bar
 * events to one MediaPlayerClassicControlListener. The same listener is registered on the player
 * in onCreate and removed in onDestroy, and it drives the view back through the static forwarders
 * in the companion object. The view shows position, time left and rate-adjusted times, the repeat
 * range, the playback rate, the orientation lock and the resize mode. It also builds the overflow
 * menu, gated by the activity configuration and the player's picture-in-picture permission.
 */
package com.peldavo.nplayer.sdk

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.C
import androidx.media3.common.Player
import com.peldavo.nplayer.sdk.dialog.MenuDialog
import com.peldavo.nplayer.sdk.extensions.activity
import com.peldavo.nplayer.sdk.extensions.allowsPictureInPicturePlayback
import com.peldavo.nplayer.sdk.extensions.enterPictureInPicture
import com.peldavo.nplayer.sdk.extensions.isSeekable
import com.peldavo.nplayer.sdk.extensions.setOnLongPressListener
import java.time.Duration
import java.util.Formatter
import java.util.Locale
import kotlin.math.round

class MediaPlayerClassicControlView (context: Context) : MediaPlayerControlView(context) {
    /**
     * Kept apart from the View's own context so the host activity can be found for orientation,
     * picture-in-picture and the menu's fragment manager.
     */
    private val hostContext: Context = context
    /**
     * Receives the player in onCreate and follows this view's window attach and detach, reporting
     * changes to controlListener, which is added as its listener in init.
     */
    private val uiState = MediaPlayerControlUiState(context)
    private val controlListener = MediaPlayerClassicControlListener(this)

    /**
     * Passes the shared timeBuilder and timeFormatter along with the time, so every formatted time
     * in this view goes through that one builder and formatter.
     */
    private fun formatTime(time: Long): String {
        return l2.x_2.G(timeBuilder, timeFormatter, time)
    }

    @JvmField internal val playPauseButton: ImageView
    @JvmField internal val prevButton: ImageView
    @JvmField internal val rewindButton: ImageView
    @JvmField internal val fastForwardButton: ImageView
    @JvmField internal val nextButton: ImageView
    private val positionText: TextView
    @JvmField internal val titleText: TextView
    private val timeLeftText: TextView
    private val adjustedTimeContainer: View
    private val adjustedPositionText: TextView
    private val adjustedTimeLeftText: TextView
    @JvmField internal val timeBar: TimeBar
    @JvmField internal val settingsButton: ImageView
    @JvmField internal val increaseRateButton: ImageView
    @JvmField internal val playbackRateText: TextView
    @JvmField internal val decreaseRateButton: ImageView
    @JvmField internal val orientationLockButton: ImageView
    @JvmField internal val repeatToggleButton: ImageView
    private val repeatPositionContainer: View
    @JvmField internal val repeatStartButton: TextView
    @JvmField internal val repeatEndButton: TextView
    @JvmField internal val closeButton: ImageView
    @JvmField internal val menuButton: ImageView
    @JvmField internal val pipButton: ImageView
    @JvmField internal val lockButton: ImageView
    @JvmField internal val resizeButton: ImageView

    /**
     * Starts at the default configuration and is replaced only through onChangeConfiguration; it
     * gates picture-in-picture.
     */
    private var configuration = MediaPlayerActivityConfiguration.defaultConfiguration

    private fun getTintColor() = MediaPlayerView.appearance.tintColor

    override fun onCreate() {
        // Registered here and removed in onDestroy; the two calls must stay paired so the player
        // does not keep notifying a destroyed view.
        mediaPlayer.addListener(controlListener)
        mediaPlayer.addEventListener(controlListener)
        uiState.setPlayer(mediaPlayer)

        // Shows the rate with one decimal in the default locale, e.g. 1.25 becomes "1.3x", or
        // "1,3x" where the locale uses a decimal comma.
        playbackRateText.text = String.format("%.1fx", mediaPlayer.playbackRate)
        updateRepeatRange(mediaPlayer.repeatRange)
    }

    override fun onDestroy() {
        mediaPlayer.removeListener(controlListener)
        mediaPlayer.removeEventListener(controlListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Forwarded after the superclass call so the UI state follows the view's window lifetime.
        uiState.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiState.onDetachedFromWindow()
    }

    override fun onChangeConfiguration (configuration: MediaPlayerActivityConfiguration) {
        this.configuration = configuration
    }

    fun getAllowsPictureInPicturePlayback(): Boolean {
        // True only when both the activity configuration and the player allow picture-in-picture;
        // either one alone hides the menu entry and blocks entry.
        return this.configuration.allowsPictureInPicturePlayback && mediaPlayer.allowsPictureInPicturePlayback
    }

    @JvmField internal var pendingFlag = false
    /**
     * Builds a fresh menu each time: Playlist always, Bookmark only when the current item's URI is
     * DRM media, and Picture in picture only when it is allowed.
     */
    fun showMenu(owner: View) {
        val menu = MenuDialog()

        val playlistTitle = resources.getString(R.string.playlist)

        val allowsPipPlayback = getAllowsPictureInPicturePlayback()

        menu.addMenuItem(playlistTitle, PlaylistMenuAction(this,menu))

        // With no current item, no local configuration or no URI, the safe-call chain stops and no
        // Bookmark entry is added.
        mediaPlayer.currentMediaItem?.localConfiguration?.uri?.let { mediaUri ->
            if (mediaUri != null && mediaUri.isDrmMedia) {
                val bookmarkTitle = resources.getString(R.string.bookmark)
                menu.addMenuItem(bookmarkTitle, BookmarkMenuAction(this,menu))
            }
        }

        if (allowsPipPlayback) {
            val pipTitle = resources.getString(R.string.picture_in_picture)
            menu.addMenuItem(pipTitle, PipMenuItemAction(this,menu))
        }


        // Throws ClassCastException if the host context's activity is not a FragmentActivity,
        // because the dialog needs its fragment manager.
        val activity = hostContext.activity as FragmentActivity
        menu.show(activity.supportFragmentManager, owner)

        // Auto-hide is suspended while the menu is open so the controls stay under it, and it is
        // restored only when the dialog is dismissed.
        removeAutoHideControl()
        menu.setOnDismissListener(DialogInterface.OnDismissListener {
            resetAutoHideControl()
        })
    }

    /**
     * Rounds the rate to one decimal before comparing, e.g. 1.04 gives round(10.4) = 10, so 1.0,
     * and the adjusted row stays hidden; at 1.5 a position of 60000 ms shows 40000 ms as the
     * adjusted time.
     */
    fun updateTimeDisplay(position: Long) {
        val playbackSpeed = round(mediaPlayer.playbackRate * 10).toInt() / 10f
        // Top-align the times while the adjusted times are shown
        positionText.gravity = if (playbackSpeed != 1f) Gravity.TOP else Gravity.CENTER_VERTICAL
        timeLeftText.gravity = if (playbackSpeed != 1f) Gravity.TOP else Gravity.CENTER_VERTICAL

        // INVISIBLE rather than GONE keeps the row's space in the layout, so the other times do
        // not shift when the rate changes.
        adjustedTimeContainer.visibility = if (playbackSpeed == 1f) View.INVISIBLE else View.VISIBLE
        positionText.text = formatTime(position)
        adjustedPositionText.text = formatTime((position / playbackSpeed).toLong())
        val duration = mediaPlayer.duration.toMillis()
        // skip the remaining time while the duration is unset
        if (duration != C.TIME_UNSET) {
            // Gives a negative countdown, e.g. position 30000 ms and duration 90000 ms give -60000
            // ms; the adjusted value divides that by the rounded rate.
            val remainingTime = position - duration
            timeLeftText.text = formatTime(remainingTime)
            adjustedTimeLeftText.text = formatTime((remainingTime / playbackSpeed).toLong())
        }
    }

    /**
     * A null range hides the start and end buttons; otherwise each button is drawn filled and
     * tinted when its end of the range has been moved away from the media bounds, and drawn
     * outlined in black when it is still at the bound.
     */
    fun updateRepeatRange(range: MediaPlayer.RepeatRange?) {
        timeBar.setRepeatRange(mediaPlayer.repeatRange)
        if (range != null) {
            val duration = mediaPlayer.duration.toMillis()
            val start = range.start.toMillis()

            // Start at 0 counts as unset and shows 0; any later start shows its own time on the
            // tinted shape.
            if (start > 0) {
                repeatStartButton.text = formatTime(start)
                repeatStartButton.setTextColor(Color.WHITE)

                val shape = repeatStartButton.resources.getDrawable(R.drawable.left_rounded_rectangle_filled, repeatStartButton.context.theme)
                shape.setTint(getTintColor().toArgb())

                repeatStartButton.background = shape
            } else {
                repeatStartButton.text = formatTime(0L)
                repeatStartButton.setTextColor(Color.BLACK)

                val shape = repeatStartButton.resources.getDrawable(R.drawable.left_rounded_rectangle,
                    repeatStartButton.context.theme)
                repeatStartButton.background = shape
            }

            val  end = range.end.toMillis()
            // An end at or past the duration counts as unset and shows the duration itself; e.g.
            // end 90000 ms with duration 90000 ms is drawn outlined.
            if (end < duration) {
                repeatEndButton.text = formatTime(end)
                repeatEndButton.setTextColor(Color.WHITE)

                val shape = repeatEndButton.resources.getDrawable(R.drawable.right_rounded_rectangle_filled, repeatEndButton.context.theme)
                shape.setTint(getTintColor().toArgb())

                repeatEndButton.background = shape
            } else {
                repeatEndButton.text = formatTime(duration)
                repeatEndButton.setTextColor(Color.BLACK)

                val shape = repeatEndButton.resources.getDrawable(R.drawable.right_rounded_rectangle,
                    repeatEndButton.context.theme)
                repeatEndButton.background = shape
            }
            repeatPositionContainer.visibility = View.VISIBLE
        } else {
            repeatPositionContainer.visibility = View.INVISIBLE
        }
    }

    var userTouched = false
    @JvmField internal var seeking = false

    /**
     * Marks a seek in progress between begin and end so the listener can tell a gesture apart from
     * normal progress updates.
     */
    override fun onBeginSeekGesture() {
        seeking = true
    }

    override fun onEndSeekGesture() {
        seeking = false
    }

    /**
     * Moves the bar and the time texts to the gesture position without seeking the player; the
     * seek itself is left to other callers.
     */
    override fun onContinueSeekGesture(position: Duration) {
        timeBar.setPosition(position.toMillis())
        updateTimeDisplay(position.toMillis())

    }

    /**
     * Declared before init so both are built before any later call to formatTime; the formatter
     * writes into this builder.
     */
    private val timeBuilder = StringBuilder()
    private val timeFormatter = Formatter(timeBuilder, Locale.getDefault())

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout to this view, so each findViewById below searches it.
        inflater.inflate(R.layout.media_player_control_view, this, true)
        // Every lookup uses requireNotNull, so a layout missing any of these ids fails
        // construction with IllegalArgumentException instead of failing later.
        val view: FrameLayout = requireNotNull(findViewById(R.id.media_player_controller))

        playPauseButton = requireNotNull(findViewById(R.id.play_pause))
        playPauseButton.setOnClickListener(controlListener)

        prevButton = requireNotNull(findViewById(R.id.prev))
        prevButton.setOnClickListener(controlListener)
        rewindButton = requireNotNull(findViewById(R.id.rewind))
        // Rewind and fast forward take raw touch events instead of clicks, so the listener sees
        // press and release separately.
        rewindButton.setOnTouchListener(controlListener)
        fastForwardButton = requireNotNull(findViewById(R.id.ffwd))
        fastForwardButton.setOnTouchListener(controlListener)
        nextButton = requireNotNull(findViewById(R.id.next))
        nextButton.setOnClickListener(controlListener)
        // The result is unused; this only checks that the container exists in the layout.
        requireNotNull(findViewById<View>(R.id.time_position_container))
        positionText = requireNotNull(findViewById(R.id.text_time_position))
        titleText = requireNotNull(findViewById(R.id.text_media_title))
        // Puts the title in the selected state, which a TextView needs for marquee scrolling if
        // its layout sets it.
        titleText.setSelected(true)
        timeLeftText = requireNotNull(findViewById(R.id.text_time_left))

        adjustedTimeContainer = requireNotNull(findViewById(R.id.adjusted_time_position_container))
        adjustedPositionText = requireNotNull(findViewById(R.id.text_adjusted_time_position))
        adjustedTimeLeftText = requireNotNull(findViewById(R.id.text_adjusted_time_left))

        timeBar = requireNotNull(findViewById(R.id.controls_progress))
        timeBar.addListener(controlListener)

        settingsButton = requireNotNull(findViewById(R.id.button_settings))
        settingsButton.setOnClickListener(controlListener)

        increaseRateButton = requireNotNull(findViewById(R.id.button_increase_playbackrate))
        increaseRateButton.setOnClickListener(controlListener)
        // The rate buttons take both a click and a long press, each handled by the same listener.
        increaseRateButton.setOnLongPressListener(controlListener)

        playbackRateText = requireNotNull(findViewById(R.id.button_back_to_default_playbackrate))
        playbackRateText.setOnClickListener(controlListener)

        decreaseRateButton = requireNotNull(findViewById(R.id.button_decrease_playbackrate))
        decreaseRateButton.setOnClickListener(controlListener)
        decreaseRateButton.setOnLongPressListener(controlListener)

        orientationLockButton = requireNotNull(findViewById(R.id.button_orientation_lock_toggle))
        orientationLockButton.setOnClickListener(controlListener)

        repeatToggleButton = requireNotNull(findViewById(R.id.button_repeat_toggle))
        repeatToggleButton.setOnClickListener(controlListener)

        repeatPositionContainer = requireNotNull(findViewById(R.id.repeat_position_buttons_container))
        repeatStartButton = requireNotNull(findViewById(R.id.button_repeat_start))
        repeatStartButton.setOnClickListener(controlListener)
        repeatEndButton = requireNotNull(findViewById(R.id.button_repeat_end))
        repeatEndButton.setOnClickListener(controlListener)

        closeButton = requireNotNull(findViewById(R.id.button_close))
        closeButton.setOnClickListener(controlListener)
        menuButton = requireNotNull(findViewById(R.id.button_menu))
        menuButton.setOnClickListener(controlListener)
        pipButton = requireNotNull(findViewById(R.id.button_open_pip))
        pipButton.setOnClickListener(controlListener)
        lockButton = requireNotNull(findViewById(R.id.button_lock))
        lockButton.setOnClickListener(controlListener)
        resizeButton = requireNotNull(findViewById(R.id.button_screen_resize))
        resizeButton.setOnClickListener(controlListener)

        uiState.addListener(controlListener)

        // Colours come from the global MediaPlayerView appearance when the view is built, so a
        // tint change later does not reach these buttons.
        closeButton.setBackgroundColor(getTintColor().copy(alpha = 0.8f).toArgb())
        menuButton.setBackgroundColor(getTintColor().copy(alpha = 0.8f).toArgb())
        pipButton.setColorFilter(getTintColor().toArgb())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Only when the bounds change, the orientation icon is synced with the activity's
        // requested orientation and the repeat range is pushed to the bar again.
        if (changed) {
            val orientationLockRes = (if (hostContext.activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                R.drawable.ic_orientation_allowed else R.drawable.ic_orientation_locked)

            orientationLockButton.setImageDrawable(resources.getDrawable(orientationLockRes, hostContext.theme))
            timeBar.setRepeatRange(mediaPlayer.repeatRange)
        }
    }

    private fun seekToTimeBarPosition(player: Player, position: Long) {
        // Seeks only when the player reports it is seekable; otherwise the position is dropped.
        if (player.isSeekable) {
            player.seekTo(position)
        }
    }

    private fun changeResizeModeToNext() {
        // Cycles through the five modes 0 to 4 that resizeScreen knows, e.g. 4 wraps to 0.
        mediaPlayer.resizeMode = (mediaPlayer.resizeMode + 1) % 5
    }

    private fun enterPictureInPicture() {
        // Checks the permission again so a stale button press cannot enter picture-in-picture;
        // without an activity nothing happens.
        if (getAllowsPictureInPicturePlayback()) {
            val activity = hostContext.activity
            if (activity != null) {
                mediaPlayer.enterPictureInPicture(activity, this)
            }
        }
    }

    private fun isVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    private fun resizeScreen(mode: Int) {
        // Picks the icon for the mode; a value outside 0 to 4 leaves the icon unchanged but is
        // still passed to setResizeMode.
        when (mode) {
            0 -> resizeButton.setImageResource(R.drawable.arrow_horizontal)
            1 -> resizeButton.setImageResource(R.drawable.arrow_vertical)
            2 -> resizeButton.setImageResource(R.drawable.arrow_fill_in)
            3 -> resizeButton.setImageResource(R.drawable.arrow_zoom_in)
            4 -> resizeButton.setImageResource(R.drawable.arrow_close)
        }
        setResizeMode(mode)
    }

    private fun showPipButton(show: Boolean) {
        pipButton.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun toggleOrientationLock() {
        val activity = hostContext.activity
        if (activity != null) {
            // Switches between SENSOR and LOCKED: any orientation other than SENSOR becomes
            // SENSOR, and SENSOR becomes LOCKED.
            activity.requestedOrientation =
                if (hostContext.activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_LOCKED
            // Reads the orientation back after setting it, so the icon shows the new state.
            val orientationLockRes = if (hostContext.activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR)
                R.drawable.ic_orientation_locked else R.drawable.ic_orientation_allowed
            orientationLockButton.setImageDrawable(resources.getDrawable(orientationLockRes, hostContext.theme))
        }
    }

    private fun toggleRepeat() {
        // Turning repeat on covers the whole media, zero to duration, which updateRepeatRange
        // draws as two unset buttons.
        if (mediaPlayer.repeatRange != null) {
            mediaPlayer.repeatRange = null
        } else {
            mediaPlayer.repeatRange = MediaPlayer.RepeatRange(Duration.ZERO, mediaPlayer.duration)
        }
    }

    private fun toggleRepeatEndPosition() {
        // An end at the duration moves to the current time; any other end goes back to the
        // duration; with no range the safe call leaves it null.
        val end = if (mediaPlayer.repeatRange?.end == mediaPlayer.duration) mediaPlayer.currentTime
        else mediaPlayer.duration
        mediaPlayer.repeatRange = mediaPlayer.repeatRange?.withEnd(end)
    }

    private fun toggleRepeatStartPosition() {
        var start = Duration.ZERO
        // A start at zero moves to the current time; any other start goes back to zero; with no
        // range nothing is set.
        if (mediaPlayer.repeatRange?.start == start) {
            start = mediaPlayer.currentTime
        }
        mediaPlayer.repeatRange = mediaPlayer.repeatRange?.withStart(start)
    }

    private fun updateButtonEnabled(button: View, enabled: Boolean) {
        button.isEnabled = enabled
        // Disabled buttons stay visible at one-third opacity as well as ignoring input.
        button.alpha = if (enabled) 1f else 0.33f
    }

    private fun updatePlaybackRate(rate: Float) {
        // Same format as in onCreate, so the rate text looks the same at start and after changes.
        playbackRateText.text = String.format("%.1fx", rate)
    }

    /** The static call forms of the private members that MediaPlayerClassicControlListener calls. */
    companion object {
        /**
         * Each forwarder calls the private member of the given view, so the listener can reach it
         * with a view reference.
         */
        @JvmStatic fun updatePlaybackRate(view: MediaPlayerClassicControlView, rate: Float) = view.updatePlaybackRate(rate)
        @JvmStatic fun showPipButton(view: MediaPlayerClassicControlView, show: Boolean) = view.showPipButton(show)
        @JvmStatic fun enterPictureInPicture(view: MediaPlayerClassicControlView) = view.enterPictureInPicture()
        @JvmStatic fun changeResizeModeToNext(view: MediaPlayerClassicControlView) = view.changeResizeModeToNext()
        @JvmStatic fun toggleOrientationLock(view: MediaPlayerClassicControlView) = view.toggleOrientationLock()
        @JvmStatic fun toggleRepeat(view: MediaPlayerClassicControlView) = view.toggleRepeat()
        @JvmStatic fun toggleRepeatStartPosition(view: MediaPlayerClassicControlView) = view.toggleRepeatStartPosition()
        @JvmStatic fun toggleRepeatEndPosition(view: MediaPlayerClassicControlView) = view.toggleRepeatEndPosition()
        @JvmStatic fun isVisible(view: MediaPlayerClassicControlView) = view.isVisible()
        @JvmStatic fun updateButtonEnabled(view: MediaPlayerClassicControlView, button: View, enabled: Boolean) = view.updateButtonEnabled(button, enabled)
        @JvmStatic fun resizeScreen(view: MediaPlayerClassicControlView, mode: Int) = view.resizeScreen(mode)
        @JvmStatic fun seekToTimeBarPosition(view: MediaPlayerClassicControlView, player: Player, position: Long) = view.seekToTimeBarPosition(player, position)
    }
}
