/*
 * Wraps the boolean in a FlagSaveAction and passes it to the settings data store's x.
 */
package app.downloads

import k7.x

suspend fun savePlaybackCellularAccessJob(settings: PlayerSettingsRepository, value: Boolean) =
    settings.dataStore.x(FlagSaveAction(value))
