/*
 * Wraps the duration in a LoadWithTimeoutAction and passes it to the data store's x.
 */
package app.downloads

import java.time.Duration
import k7.x

suspend fun saveControllerTimeoutJob(settings: PlayerSettingsRepository, limit: Duration) =
    settings.dataStore.x(LoadWithTimeoutAction(limit))
