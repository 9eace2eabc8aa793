/*
 * Holds a last-played time for content, or null when there is none.
 */
package com.peldavo.nplayer.sdk

import java.time.Duration

data class ContentSettings(
        val lastPlayedTime: Duration?
)
