// Bridges: foundation members that the app files reach under an obfuscated name in this package
// (BackgroundKt, BorderKt, ClickableKt).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic @JvmName("a") fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** clickable, with the defaults that the mask marks. */
    @JvmStatic fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Any, mask: Int): Modifier {
        @Suppress("UNCHECKED_CAST")
        val block = onClick.erased<() -> Unit>()
        // Bit 1 makes enabled true and bit 2 makes the label null, whatever was passed; mask 3
        // gives clickable(true, null).
        return modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel, onClick = block)
    }

    /**
     * The width is a dp value, so 2f gives a 2.dp border.
     */
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
}

/** An unchecked cast: the Java callers hand in composable lambdas that also have other arities. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.erased(): T = this as T
