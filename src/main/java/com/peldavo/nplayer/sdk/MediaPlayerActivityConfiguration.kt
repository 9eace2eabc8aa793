package com.peldavo.nplayer.sdk

import android.content.Intent
import java.time.Duration

/**
 * How the player screen behaves. apply writes it into the screen's intent, where
 * MediaPlayerActivityKt.getConfiguration reads it back: durations as whole seconds, enums by name.
 */
data class MediaPlayerActivityConfiguration(
    val controllerShowTimeout: Duration,
    val seekBackwardIncrement: Duration,
    val seekForwardIncrement: Duration,
    val defaultPlaybackRate: Float,
    val screenOrientationLock: ScreenOrientationLock,
    val allowsPictureInPicturePlayback: Boolean,
    val allowsBackgroundPlayback: Boolean,
    val allowsCellularAccess: Boolean,
    val subtitleDisplayPosition: SubtitleDisplayPosition,
) {
    enum class ScreenOrientationLock { Portrait, Landscape, Off }

    enum class SubtitleDisplayPosition { OnVideo, OnScreen }

    fun apply(intent: Intent) {
        // Duration.seconds drops any fraction, so 1500 ms is written as 1 and 800 ms as 0; the
        // reader gets whole seconds only.
        intent.putExtra("controllerShowTimeout", controllerShowTimeout.seconds)
        intent.putExtra("seekBackwardIncrement", seekBackwardIncrement.seconds)
        intent.putExtra("seekForwardIncrement", seekForwardIncrement.seconds)
        // The rate is a Float extra, so it reads back only as a float; a double read gets its
        // default instead.
        intent.putExtra("defaultPlaybackRate", defaultPlaybackRate)
        // Enums are stored by name, so renaming a constant changes the text that the reader has to
        // match.
        intent.putExtra("screenOrientationLock", screenOrientationLock.name)
        intent.putExtra("allowsPictureInPicturePlayback", allowsPictureInPicturePlayback)
        intent.putExtra("allowsBackgroundPlayback", allowsBackgroundPlayback)
        intent.putExtra("allowsCellularAccess", allowsCellularAccess)
        intent.putExtra("subtitleDisplayPosition", subtitleDisplayPosition.name)
    }

    companion object {
        /**
         * Media3's controller timeout and seek increments, normal rate, no orientation lock,
         * subtitles on the video, and everything allowed.
         */
        val defaultConfiguration = MediaPlayerActivityConfiguration(
            Duration.ofSeconds(5), Duration.ofSeconds(10), Duration.ofSeconds(10), 1f,
            ScreenOrientationLock.Off, true, true, true, SubtitleDisplayPosition.OnVideo
        )
    }
}
