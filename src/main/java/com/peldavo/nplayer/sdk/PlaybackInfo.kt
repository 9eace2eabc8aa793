/*
 * Holds the saved playback state for one media URI.
 */
package com.peldavo.nplayer.sdk

import android.net.Uri
import java.time.Duration
import java.time.Instant

data class PlaybackInfo (
    val uri: Uri,
    val artworkUri: Uri?,
    val lastPlayedTime: Duration?,
    val duration: Duration?,
    val expiresOn: Instant?
){
    /**
     * URIs become strings and durations become whole milliseconds; expiresOn has no entity field
     * and is dropped.
     */
    internal fun toEntity(): PlaybackInfoEntity {
        return PlaybackInfoEntity(
            uri = this.uri.toString(),
            artworkUri = this.artworkUri?.toString(),
            lastPlayedTime = this.lastPlayedTime?.toMillis(),
            duration = this.duration?.toMillis(),
        )
    }
}
