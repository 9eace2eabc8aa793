/*
 * Stored form of PlaybackInfo, with URIs as strings and times as milliseconds.
 */
package com.peldavo.nplayer.sdk

import android.net.Uri
import java.time.Duration

data class PlaybackInfoEntity(
    val uri: String,
    val artworkUri: String? = null,
    var lastPlayedTime: Long? = null,
    var duration: Long? = null
){
    /**
     * Parses the strings and milliseconds back; expiresOn is always null because the entity does
     * not store it.
     */
    fun toDomain(): PlaybackInfo {
        return PlaybackInfo(
            uri = Uri.parse(this.uri),
            artworkUri = artworkUri?.let { Uri.parse(it) },
            lastPlayedTime = lastPlayedTime?.let { Duration.ofMillis(it) },
            duration = duration?.let { Duration.ofMillis(it) },
            expiresOn = null
        )
    }
}
