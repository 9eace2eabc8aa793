// Bridges: the DataStore edit extension under the obfuscated name that the app files use.
package k7

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun DataStore<Preferences>.x(transform: suspend (MutablePreferences) -> Unit): Preferences = edit(transform)
