package com.peldavo.nplayer.sdk.utils

import java.time.Duration

/**
 * One range of the media, from start to end, as in HTML5 TimeRanges.
 */
data class TimeRange(val start: Duration, val end: Duration)

/**
 * The ranges of the media that are buffered, read like HTML5 TimeRanges: length, start(i), end(i).
 */
class TimeRanges(private val ranges: List<TimeRange>) {
    val length: Int get() = ranges.size

    /**
     * The valid index range is 0 to length - 1. Any other index makes the list throw
     * IndexOutOfBoundsException.
     */
    fun start(index: Int): Duration = ranges[index].start

    fun end(index: Int): Duration = ranges[index].end
}
