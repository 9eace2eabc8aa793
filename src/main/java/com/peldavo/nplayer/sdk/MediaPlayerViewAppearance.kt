package com.peldavo.nplayer.sdk

import androidx.compose.ui.graphics.Color

/**
 * Colours used to theme the player view.
 */
data class MediaPlayerViewAppearance(val tintColor: Color) {
    /** The tint's packed value, for the Java callers (Java can't call the mangled getter). */
    @JvmName("getTintColor_0d7_KjU")
    fun tintColorValue(): Long = tintColor.value.toLong()

    companion object {
        /**
         * Default appearance shared within the module.
         */
        internal val shared = MediaPlayerViewAppearance(
            tintColor = Color(0xFF0B57D0)
        )
    }
}
