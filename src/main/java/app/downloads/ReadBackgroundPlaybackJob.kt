/*
 * Returns the stored background playback flag from the first settings snapshot, falling back to
 * the SDK default configuration's allowsBackgroundPlayback when the key is absent.
 */
package app.downloads

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration
import kotlinx.coroutines.flow.first

suspend fun readBackgroundPlaybackJob(settings: PlayerSettingsRepository): Boolean =
    settings.dataStore.data.first()[PlayerSettingsRepository.backgroundPlaybackKey]
        ?: MediaPlayerActivityConfiguration.defaultConfiguration.allowsBackgroundPlayback
