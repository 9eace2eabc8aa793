// Bridge: Compose's tint colour filter under the name that the bookmark dialog calls.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter

object ColorFilterUtils {
    fun create(color: Color): android.graphics.ColorFilter = ColorFilter.tint(color).asAndroidColorFilter()
}
