package app.downloads

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.time.Duration

suspend fun WriteSeekForwardCoroutine(
    settings: PlayerSettingsRepository,
    duration: Duration
): Preferences {

    // Returns the preferences after SeekForwardSaveAction has stored the duration.
    return settings.dataStore.edit(
        SeekForwardSaveAction(duration)
    )
}
