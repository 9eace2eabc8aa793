package com.peldavo.nplayer.sdk

/**
 * Why the playback of an item finished: it played to its end (within a second), it stopped on an
 * error, or the user left it. The names travel in the ACTION_PLAYBACK_FINISHED broadcast.
 */
enum class PlaybackFinishReason { Ended, Error, UserExited }
