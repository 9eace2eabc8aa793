package com.peldavo.nplayer.sdk

import androidx.compose.ui.graphics.Color

/**
 * Colours used to theme the player view.
 */
data class MediaPlayerViewAppearance(val tintColor: Color) {
    companion object {
        /**
         * Default appearance shared within the module.
         */
        internal val shared = MediaPlayerViewAppearance(
            tintColor = Color(0xFF0B57D0)
        )
    }
}
