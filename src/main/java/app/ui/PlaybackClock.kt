package app.ui

import kotlinx.coroutines.delay
import kotlin.math.abs

/** The clock that delayJob and seekAnimationJob run on: its timeline waits out a period, or runs from one time to another. */
class PlaybackClock {
    @JvmField val timeline = Timeline()

    class Timeline {
        // Volatile, so a read from another thread sees the latest write.
        @Volatile var position = 0L

        suspend fun b(periodMs: Long) = delay(periodMs)

        suspend fun a(from: Long, to: Long) {
            position = from
            // The wait is the absolute distance: a(500, 200) waits 300 ms, the same as a(200,
            // 500).
            delay(abs(to - from))
            position = to
        }
    }
}
