/*
 * Turns the stored subtitle position name from the first settings snapshot back into its enum
 * constant, or uses the SDK default when nothing is stored.
 */
package app.downloads

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration
import kotlinx.coroutines.flow.first

suspend fun readSubtitlePositionJob(settings: PlayerSettingsRepository): MediaPlayerActivityConfiguration.SubtitleDisplayPosition {
    val raw = settings.dataStore.data.first()[PlayerSettingsRepository.subtitlePositionKey]
    // valueOf throws IllegalArgumentException for a stored name that matches no constant; only a
    // missing key reaches the default.
    return raw?.let(MediaPlayerActivityConfiguration.SubtitleDisplayPosition::valueOf)
        ?: MediaPlayerActivityConfiguration.defaultConfiguration.subtitleDisplayPosition
}
