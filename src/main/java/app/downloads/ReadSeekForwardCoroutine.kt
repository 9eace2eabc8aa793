/*
 * Reads the forward seek increment from the first preferences snapshot and wraps the stored
 * seconds in a Duration.
 */
package app.downloads

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration
import java.time.Duration
import kotlinx.coroutines.flow.first

suspend fun ReadSeekForwardCoroutine(
    settings: PlayerSettingsRepository
): Duration {

    // A missing key yields the SDK default; a stored 30 gives Duration.ofSeconds(30).
    return settings.dataStore.data
        .first()[PlayerSettingsRepository.seekForwardKey]
        ?.let { Duration.ofSeconds(it) }
        ?: MediaPlayerActivityConfiguration.defaultConfiguration.seekForwardIncrement
}
