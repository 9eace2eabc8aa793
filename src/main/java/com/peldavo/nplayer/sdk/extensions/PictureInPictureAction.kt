package com.peldavo.nplayer.sdk.extensions

/**
 * The remote actions of the picture-in-picture window; the name is the broadcast action and the
 * ordinal the request code.
 */
enum class PictureInPictureAction { SEEK_BACK, PAUSE, PLAY, SEEK_FORWARD }
