/*
 * Returns the stored playback cellular flag from the first settings snapshot, falling back to the
 * SDK default configuration's allowsCellularAccess when the key is absent.
 */
package app.downloads

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration
import kotlinx.coroutines.flow.first

suspend fun readCellularAccessJob(settings: PlayerSettingsRepository): Boolean =
    settings.dataStore.data.first()[PlayerSettingsRepository.playbackCellularKey]
        ?: MediaPlayerActivityConfiguration.defaultConfiguration.allowsCellularAccess
