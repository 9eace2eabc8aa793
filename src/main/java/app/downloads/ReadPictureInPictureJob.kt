/*
 * Returns the stored picture-in-picture flag from the first settings snapshot, falling back to the
 * SDK default's allowsPictureInPicturePlayback when the key is absent.
 */
package app.downloads

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration
import kotlinx.coroutines.flow.first

suspend fun readPictureInPictureJob(settings: PlayerSettingsRepository): Boolean =
    settings.dataStore.data.first()[PlayerSettingsRepository.pictureInPictureKey]
        ?: MediaPlayerActivityConfiguration.defaultConfiguration.allowsPictureInPicturePlayback
