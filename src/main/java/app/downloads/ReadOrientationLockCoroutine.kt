/*
 * Reads the saved screen orientation lock from the first preferences snapshot, or uses the player
 * SDK's default lock when nothing is stored.
 */
package app.downloads

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration
import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration.ScreenOrientationLock
import kotlinx.coroutines.flow.first

suspend fun ReadOrientationLockCoroutine(
    settings: PlayerSettingsRepository
): ScreenOrientationLock {

    val prefs =
        settings.dataStore.data.first()

    val value =
        prefs[PlayerSettingsRepository.orientationLockKey]

    return if (value != null) {
        // valueOf throws IllegalArgumentException if the stored name matches no
        // ScreenOrientationLock constant.
        ScreenOrientationLock.valueOf(value)
    } else {
        MediaPlayerActivityConfiguration
            .defaultConfiguration
            .screenOrientationLock
    }
}
