/*
 * Returns the stored playback rate from the first preferences snapshot, or the player SDK's
 * default rate when the key is absent.
 */
package app.downloads

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration
import kotlinx.coroutines.flow.first

suspend fun ReadPlaybackRateCoroutine(
    settings: PlayerSettingsRepository
): Float {

    return settings.dataStore.data
        .first()[PlayerSettingsRepository.playbackRateKey]
        ?: MediaPlayerActivityConfiguration.defaultConfiguration.defaultPlaybackRate
}
