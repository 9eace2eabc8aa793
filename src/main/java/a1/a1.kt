// Bridges: compose-ui text values that the app files reach under obfuscated names in a1.
package a1

import androidx.compose.ui.text.style.TextAlign

/** TextAlign.Companion. */
object j_2 {
    @JvmField val c: Any = TextAlign.Center
}
