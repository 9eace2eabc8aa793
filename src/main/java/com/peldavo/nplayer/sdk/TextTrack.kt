/*
 * Subtitle track holding its cues and selection state, with a random UUID as id unless one is
 * given.
 */
package com.peldavo.nplayer.sdk

import java.time.Duration
import java.util.UUID

data class TextTrack @JvmOverloads constructor(val label: String?,
                     val language: String?,
                     val mimeType: String,
                     val cues: List<TextCue>,
                     val id: String = UUID.randomUUID().toString(),
                     val selectionFlags: Int = 0,
                     var isSelected: Boolean = false) {
    fun getCuesAt(at: Duration): List<TextCue> {
        // Both bounds are inclusive, so a cue from 1s to 3s matches at 1s and at 3s.
        return this.cues.filter { at <= it.endTime && at >= it.startTime }
    }
}
