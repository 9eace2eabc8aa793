// Compose graphics (o0) under the names that the Java files call; Java can't call the
// mangled Color functions.
package o0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor

object ColorKt {
    /**
     * color is a packed Color value, as ColorPalette holds it, not ARGB; the result is ARGB.
     */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}

/** Color.Companion, as the longs that Java holds. */
object t_2 {
    /**
     * These are packed values: pass them to toArgb or P.a, not to code that expects ARGB.
     */
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.DarkGray.value.toLong()
}

/** RectangleShapeKt. */
object J_2 {
    @JvmField val a_3 = RectangleShape
}

/** SolidColor, from the long that Java holds. */
object P {
    @JvmStatic fun a(color: Long): Brush = SolidColor(Color(color.toULong()))
}
