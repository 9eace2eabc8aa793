/*
 * Immutable subtitle cue with an optional id, a start and end time, and text.
 */
package com.peldavo.nplayer.sdk

import java.time.Duration

data class TextCue(val id: String?, val startTime: Duration, val endTime: Duration, val text: String)
