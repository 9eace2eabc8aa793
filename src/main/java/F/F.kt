// Bridges: the lazy-list DSL scope under the obfuscated name that the app files use.
package F

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/** LazyListScope, as the LazyColumn content receives it (d7.d_2.g wraps the real one). */
class f_2(@JvmField val real: LazyListScope) {
    /** items(count, key, contentType, itemContent); the item content is the app's composable lambda. */
    fun a(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
        // itemContent must be a d0.ComposableLambda, or this cast throws.
        val content = itemContent as d0.ComposableLambda
        // Each item passes this item scope, its index, the current composer and changed 0 to
        // content.
        @Suppress("UNCHECKED_CAST")
        real.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index -> content.invoke(this, index, currentComposer, 0) }
    }
}
