// A bottom tab's icon (OptionList): the item's icon in a BadgedBox whose badge is NavItemContent's count.
package selection

import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

class OptionContent(private val index: Int, private val state: runtime.StateHolder, private val item: app.downloads.OptionItem) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        BadgedBox({ app.downloads.NavItemContent(index, state).a(androidx.compose.foundation.layout.a_2(this), V.s_2.of(currentComposer), 0) }) {
            // No content description is given, so accessibility services don't announce the icon
            // on its own.
            Icon(item.icon, null)
        }
    }

    /**
     * At runtime a composable lambda with no parameters takes the composer and the changed flags,
     * which is why the unchecked two-argument cast matches it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as (Any?, Any?) -> Any?)(composer, changed)
}
