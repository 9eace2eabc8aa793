// Bridge: material3 Badge under the name that NavItemContent calls; a colour of 0 is the default one, and the
// content is the composable lambda that the Java file holds.
package R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object E_2 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier? = null, containerColor: Long = 0L, contentColor: Long = 0L, content: Any? = null) {
        // A containerColor of 0 means BadgeDefaults.containerColor, so transparent black, whose
        // packed value is 0, can't be chosen here.
        @Suppress("UNCHECKED_CAST")
        val container = if (containerColor == 0L) BadgeDefaults.containerColor else Color(containerColor.toULong())
        // The content is a d0.a_2, which no function-type cast of arity 3 accepts: it is called as the Function3 that it is.
        val body: (@Composable RowScope.() -> Unit)? = if (content == null) null else { { (content as w6.Function3).a(this, currentComposer, 0) } }
        // A content colour of 0 falls back to contentColorFor of whichever container was picked
        // above.
        Badge(modifier ?: Modifier, container, if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()), body)
    }
}
