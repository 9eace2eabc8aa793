// The Kotlin call forms of the Uri statics that DrmAgentKt holds.
@file:JvmName("UriExtensions")
package com.peldavo.nplayer.sdk

import android.net.Uri

/**
 * This getter has no backing field, so every read calls DrmAgentKt.isDrmMedia again.
 */
val Uri.isDrmMedia: Boolean get() = DrmAgentKt.isDrmMedia(this)
