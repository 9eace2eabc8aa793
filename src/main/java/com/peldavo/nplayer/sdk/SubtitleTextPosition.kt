package com.peldavo.nplayer.sdk

/** The unit of a subtitle text position: pixels of the view, or a fraction of its height. */
enum class SubtitleTextPositionUnit { Pixel, Fraction }

/** Which edge of the subtitle text a position places. */
enum class SubtitleTextAlignment { Top, Bottom }
