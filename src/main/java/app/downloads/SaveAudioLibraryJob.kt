/*
 * Wraps the boolean in a SetBooleanSettingAction and passes it to the data store's x.
 */
package app.downloads

import k7.x

suspend fun saveAudioLibraryJob(settings: PlayerSettingsRepository, value: Boolean) =
    settings.dataStore.x(SetBooleanSettingAction(value))
