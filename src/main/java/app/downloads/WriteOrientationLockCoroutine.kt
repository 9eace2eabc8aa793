/*
 * Passes the lock to ScreenOrientationLockCollector as the transform of a data store edit and
 * returns the preferences that the edit produces.
 */
package app.downloads

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration.ScreenOrientationLock

suspend fun WriteOrientationLockCoroutine(
    settings: PlayerSettingsRepository,
    lock: ScreenOrientationLock
): Preferences {

    return settings.dataStore.edit(
        ScreenOrientationLockCollector(lock)
    )
}
