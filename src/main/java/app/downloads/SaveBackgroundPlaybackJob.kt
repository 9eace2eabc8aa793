/*
 * Wraps the boolean in a SetFlagAction and passes it to the settings data store's x.
 */
package app.downloads

import k7.x

suspend fun saveBackgroundPlaybackJob(settings: PlayerSettingsRepository, value: Boolean) =
    settings.dataStore.x(SetFlagAction(value))
