/*
 * Reads the controller show timeout from the first preferences snapshot and turns the stored whole
 * seconds into a Duration.
 */
package app.downloads

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration
import java.time.Duration
import kotlinx.coroutines.flow.first

suspend fun ReadControllerTimeoutCoroutine(
    settings: PlayerSettingsRepository
): Duration {

    // A missing key falls back to the player SDK's default timeout.
    return settings.dataStore.data
        .first()[PlayerSettingsRepository.controllerTimeoutKey]
        ?.let { Duration.ofSeconds(it) }
        ?: MediaPlayerActivityConfiguration.defaultConfiguration.controllerShowTimeout
}
