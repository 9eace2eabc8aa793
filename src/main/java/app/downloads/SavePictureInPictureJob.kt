/*
 * Wraps the boolean in a ThemeSaveAction and passes it to the settings data store's x.
 */
package app.downloads

import k7.x

suspend fun savePictureInPictureJob(settings: PlayerSettingsRepository, value: Boolean) =
    settings.dataStore.x(ThemeSaveAction(value))
