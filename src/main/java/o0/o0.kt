// Bridges: compose-graphics values that the app files reach under obfuscated names in o0.
package o0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor

/** Color.Companion, as the longs that Java holds. */
object t_2 {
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
