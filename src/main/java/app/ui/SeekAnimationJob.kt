/*
 * Picks start and end from reverse and passes both to the clock's timeline.
 */
package app.ui

suspend fun seekAnimationJob(reverse: Boolean, clock: PlaybackClock, durationMs: Long) {
    // For example, durationMs 300 gives (300, 0) when reverse is true and (0, 300) otherwise.
    val (from, to) = if (reverse) durationMs to 0L else 0L to durationMs
    clock.timeline.a(from, to)
}
