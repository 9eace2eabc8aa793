/*
 * Reads the download cellular flag from the first settings snapshot, defaulting to false when
 * unset.
 */
package app.downloads

import kotlinx.coroutines.flow.first

suspend fun readDownloadCellularAccessJob(settings: PlayerSettingsRepository): Boolean =
    settings.dataStore.data.first()[PlayerSettingsRepository.downloadCellularKey] ?: false
