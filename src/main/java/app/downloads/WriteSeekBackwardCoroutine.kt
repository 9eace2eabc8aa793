/*
 * Hands the duration to DurationSaveCoroutine as the transform of a data store edit and returns
 * the preferences once the edit completes.
 */
package app.downloads

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.time.Duration

suspend fun WriteSeekBackwardCoroutine(
    settings: PlayerSettingsRepository,
    duration: Duration
): Preferences {

    return settings.dataStore.edit(
        DurationSaveCoroutine(duration)
    )
}
