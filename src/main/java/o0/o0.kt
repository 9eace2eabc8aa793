// Compose graphics (o0) under the names that the decompiled Java files call; Java can't call the
// mangled Color functions.
package o0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorKt {
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
