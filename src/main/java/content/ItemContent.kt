// The merged text lambdas of the app's tabs: kind 12 is a bottom tab's title (OptionList).
package content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ItemContent(private val item: app.downloads.OptionItem, private val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = { Text(item.title) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as (Any?, Any?) -> Any?)(composer, changed)
}
