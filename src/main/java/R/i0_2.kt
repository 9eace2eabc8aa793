// The usage bar's drawing (FileBrowserKt.UsageBar's draw lambda).
package R

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws the bar the given fraction of the width, in the given colour. */
class i0_2(private val color: Long, private val fraction: Float) : w6.c_2 {
    /**
     * Only the width scales, from the left edge. For example, fraction 0.25 on a 200 px wide scope
     * fills 50 px at full height.
     */
    override fun invoke(scope: Any?): Any {
        val draw = scope as DrawScope
        // color holds the packed Color bits; toULong keeps all 64 bits, sign bit included.
        draw.drawRect(Color(color.toULong()), size = Size(draw.size.width * fraction, draw.size.height))
        return Unit
    }
}
