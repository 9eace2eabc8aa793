// Bridges: foundation shapes that the app files reach under obfuscated names in J.
package J

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt. */
object e_2 {
    @JvmField val a = CircleShape
    /**
     * Both b and a take the radius in dp: 8f rounds every corner by 8.dp.
     */
    @JvmStatic fun b(radius: Float) = RoundedCornerShape(radius.dp)
    @JvmStatic fun a(radius: Float) = RoundedCornerShape(radius.dp)
}
