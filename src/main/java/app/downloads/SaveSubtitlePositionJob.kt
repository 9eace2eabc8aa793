/*
 * Wraps the subtitle position in a SubtitlePositionSaver and passes it to the settings data
 * store's x, returning that call's result unchanged.
 */
package app.downloads

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration
import k7.x

suspend fun saveSubtitlePositionJob(
    settings: PlayerSettingsRepository,
    value: MediaPlayerActivityConfiguration.SubtitleDisplayPosition,
) = settings.dataStore.x(SubtitlePositionSaver(value))
