// Bridge: the content colour that LocalContentColor holds, as the long that Java holds.
package R

import androidx.compose.ui.graphics.Color

object ContentColorState {
    /**
     * Color.value is a ULong; toLong keeps its bits, so a colour with the top bit set comes out
     * negative.
     */
    @JvmStatic fun of(color: Any?): Long = (color as Color).value.toLong()
}
