/*
 * Runs a FloatSettingCollector built from rate as a data store edit and returns the updated
 * preferences.
 */
package app.downloads

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun WritePlaybackRateCoroutine(
    settings: PlayerSettingsRepository,
    rate: Float
): Preferences {

    return settings.dataStore.edit(
        FloatSettingCollector(rate)
    )
}
