package com.peldavo.nplayer.sdk

/**
 * The direction of a seek made by a key or a gesture.
 */
enum class SeekDirection { Back, Forward }
