package com.peldavo.nplayer.sdk.settings

import com.peldavo.nplayer.sdk.MediaPlayerView
import java.io.Serializable

/**
 * The arguments that every settings page gets under "info": the player view whose player and
 * subtitle view the pages read and change. It is handed on in Bundles that stay in the process.
 */
data class SettingsArgs(val playerView: MediaPlayerView) : Serializable
