/*
 * One bookmark: an optional title and a playback position.
 */
package com.peldavo.nplayer.sdk

import java.time.Duration

data class BookmarkItem(
        val title: String?,
        val position: Duration
)
