/*
 * Wraps the boolean in a SetPositionAction and passes it to the settings data store's x.
 */
package app.downloads

import k7.x

suspend fun saveDownloadCellularAccessJob(settings: PlayerSettingsRepository, value: Boolean) =
    settings.dataStore.x(SetPositionAction(value))
