// Bridges: the DataStore edit extension under the obfuscated name that the app files use; the app's
// add button, which k7.b_2.b hands on to.
package k7

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.peldavo.playnplay.agent.R

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * edit applies transform as one atomic write and returns the stored state after it. If transform
 * throws, the store is left unchanged.
 */
suspend fun DataStore<Preferences>.x(transform: suspend (MutablePreferences) -> Unit): Preferences = edit(transform)

/** The add button, with the icon of ComposableSlots' addIcon. */
@Composable
fun addButton(onClick: () -> Any?, modifier: Modifier? = Modifier) =
    IconButton({ onClick() }, modifier ?: Modifier) { Icon(painterResource(R.drawable.ic_plus), "Add") }
