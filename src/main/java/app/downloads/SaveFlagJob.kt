package app.downloads

import k7.x

/**
 * Saves the value through SetFlagAction on the settings data store.
 */
suspend fun saveFlagJob(settings: PlayerSettingsRepository, value: Boolean) =
    settings.dataStore.x(SetFlagAction(value))
