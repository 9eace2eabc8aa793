/*
 * Forwards the period in milliseconds unchanged to the playback clock's timeline via b.
 */
package app.ui

suspend fun delayJob(clock: PlaybackClock, periodMs: Long) {
    clock.timeline.b(periodMs)
}
