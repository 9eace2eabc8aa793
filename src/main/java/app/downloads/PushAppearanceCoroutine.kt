package app.downloads

import androidx.datastore.preferences.core.edit

suspend fun PushAppearanceCoroutine(
    settings: PlayerSettingsRepository,
    appearance: Appearance
) {

    // Persists first, so a later read sees the new appearance even if no activity is alive.
    settings.dataStore.edit(
        KindReportCoroutine(appearance)
    )

    // Apply the new appearance to every activity that is still alive
    settings.subscribers.forEach { ref ->

        val activity =
            ref.activity.get()

        // Activities already collected behind the weak reference are skipped, and only live ones
        // get the new value.
        if (activity != null) {

            (activity.appearanceState.value as V.Y_2<Appearance>).value = appearance
        }
    }
}
