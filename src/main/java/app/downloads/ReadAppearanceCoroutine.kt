package app.downloads

import kotlinx.coroutines.flow.first

suspend fun ReadAppearanceCoroutine(
    settings: PlayerSettingsRepository
): Appearance {
    val prefs = settings.dataStore.data.first()

    val value = prefs[PlayerSettingsRepository.appearanceKey]

    return if (value != null) {
        // valueOf throws IllegalArgumentException if the stored name matches no Appearance
        // constant.
        Appearance.valueOf(value)
    } else {
        // With nothing stored, the appearance is Auto.
        Appearance.Auto
    }
}
