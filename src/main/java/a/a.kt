// The downloads screen's selection bar under the obfuscated name that the list calls (a.a_2.h).
package a

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object a_2 {
    /** A row of the leading slot, the title (taking the room left) and the actions. */
    @JvmStatic @Composable
    fun h(leading: Any, title: Any, actions: Any) {
        // Each slot is cast to a no-argument composable; any other value throws ClassCastException
        // when the row composes.
        @Suppress("UNCHECKED_CAST")
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            (leading as @Composable () -> Unit)()
            // The weight gives the title whatever width the other two slots leave.
            Box(Modifier.weight(1f)) { (title as @Composable () -> Unit)() }
            (actions as @Composable () -> Unit)()
        }
    }
}
