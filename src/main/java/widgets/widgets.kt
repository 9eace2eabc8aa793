// Bridges: the app's navigation icon buttons under the name that the app files use.
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A null modifier falls back to the empty Modifier, so Java callers may pass null. The arrow flips
 * in right-to-left layouts.
 */
object NavigationIcons {
    /** The back arrow button. */
    @JvmStatic @Composable
    fun back(onClick: () -> Unit, modifier: Modifier? = Modifier) =
        IconButton(onClick, modifier ?: Modifier) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
}
