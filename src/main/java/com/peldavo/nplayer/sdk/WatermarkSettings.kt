package com.peldavo.nplayer.sdk

import java.time.Duration

/**
 * A watermark text shown over the video: textSize is a fraction of the view height, textColor
 * is parsed with Color.parseColor, textOpacity is an alpha from 0 to 1; it is shown for duration
 * and hidden for interval.
 */
data class WatermarkSettings(
    val text: String,
    val textSize: Double,
    val textColor: String,
    val textOpacity: Double,
    val position: Position,
    val duration: Duration,
    val interval: Duration
) {
    /**
     * Regions 1 to 3 are the top row and 4 to 6 the bottom row, each a third of the width.
     */
    enum class Position {
        /**
         * The order matters: CommonUtils writes ordinal + 1. A new constant goes at the end so
         * that every existing one keeps its number.
         */
        TopLeft, TopRight, BottomLeft, BottomRight, Center,
        RandomInRegion1, RandomInRegion2, RandomInRegion3, RandomInRegion4, RandomInRegion5, RandomInRegion6
    }
}
