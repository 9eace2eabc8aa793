/*
 * Reads the video library flag from the first preferences snapshot, treating an absent key as
 * true.
 */
package app.downloads

import kotlinx.coroutines.flow.first

suspend fun ReadVideoLibraryCoroutine(
    settings: PlayerSettingsRepository
): Boolean {
    val prefs = settings.dataStore.data.first()
    return prefs[PlayerSettingsRepository.videoLibraryKey] ?: true
}
