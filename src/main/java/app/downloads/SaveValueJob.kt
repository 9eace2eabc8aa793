package app.downloads

import k7.x

/**
 * Despite the Boolean value, this goes through SetPositionAction on the data store.
 */
suspend fun saveValueJob(settings: PlayerSettingsRepository, value: Boolean) =
    settings.dataStore.x(SetPositionAction(value))
