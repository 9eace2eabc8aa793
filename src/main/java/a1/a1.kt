// Bridges: compose-ui text values that the app files reach under obfuscated names in a1.
package a1

import androidx.compose.ui.text.style.TextAlign

/** TextAlign, by its number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
object i_2 {
    /**
     * The list is zero-based, so 1 gives Left; a number outside 1 to 6 throws.
     */
    @JvmStatic @JvmName("a") fun a(value: Int): TextAlign? = TextAlign.values()[value - 1]
}

/** TextAlign.Companion. */
object j_2 {
    @JvmField val c: Any = TextAlign.Center
}
