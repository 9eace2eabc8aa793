// Composable pieces of the app's merged lambdas in A.
package A

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The content inside a scaffold's padding. */
@Composable
fun paddedContent(padding: PaddingValues, content: Any) {
    // content must be a composable lambda with no parameters. The erased cast checks nothing, so a
    // wrong type fails only when it is invoked.
    @Suppress("UNCHECKED_CAST")
    Box(Modifier.padding(padding)) { content.erased<@Composable () -> Unit>()() }
}

/** An unchecked cast: the Java callers hand in composable lambdas that also have other arities. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.erased(): T = this as T
