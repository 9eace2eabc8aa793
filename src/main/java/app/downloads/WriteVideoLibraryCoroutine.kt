/*
 * Runs a PreferenceWriter built from enabled as the transform of a data store edit and returns the
 * resulting preferences.
 */
package app.downloads

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun WriteVideoLibraryCoroutine(
    settings: PlayerSettingsRepository,
    enabled: Boolean
): Preferences {
    return settings.dataStore.edit(
        PreferenceWriter(enabled)
    )
}
