package app.downloads

import kotlinx.coroutines.flow.first

suspend fun ReadAppearanceCoroutine(
    settings: PlayerSettingsRepository
): PlaybackMode {
    val prefs = settings.dataStore.data.first()

    val value = prefs[PlayerSettingsRepository.appearanceKey]

    return if (value != null) {
        // valueOf throws IllegalArgumentException if the stored name matches no PlaybackMode
        // constant.
        PlaybackMode.valueOf(value)
    } else {
        // With nothing stored, the appearance is Auto.
        PlaybackMode.Auto
    }
}
