/*
 * Java callers reach the one composable below as X0_2.a; it draws a material3 Surface around the
 * caller's content with the given shape, colours, elevations and border.
 */
@file:JvmName("X0_2")

// Bridge: material3 Surface (a).
package R

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A null modifier or shape falls back to Modifier or RectangleShape, and contentColor defaults
 * from whatever color was passed.
 */
@JvmName("a") @Composable
fun a(
    modifier: Modifier? = Modifier, shape: Shape? = RectangleShape, color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color), tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp, border: BorderStroke? = null,
    content: Any,
) {
    // content arrives untyped and is cast unchecked, so it must be a composable lambda with no
    // parameters.
    @Suppress("UNCHECKED_CAST")
    Surface(modifier ?: Modifier, shape ?: RectangleShape, color, contentColor, tonalElevation, shadowElevation, border, content as @Composable () -> Unit)
}
