/*
 * Reads the audio library flag from the first settings snapshot, defaulting to true when unset.
 */
package app.downloads

import kotlinx.coroutines.flow.first

suspend fun readAudioLibraryJob(settings: PlayerSettingsRepository): Boolean =
    settings.dataStore.data.first()[PlayerSettingsRepository.audioLibraryKey] ?: true
