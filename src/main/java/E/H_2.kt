/*
 * Lets Java callers reach FlowRow with nullable arguments. A null modifier, arrangement or
 * overflow falls back to the same default that its parameter declares, and content, typed as Any,
 * is cast to a FlowRowScope composable before FlowRow draws it.
 */
@file:JvmName("H_2")

// Bridge: FlowRow.
package E

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Both counts default to Int.MAX_VALUE, so no cap per row and none on lines; given ints pass
 * through unchanged.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun a(
    modifier: Modifier? = Modifier, horizontalArrangement: Arrangement.Horizontal? = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical? = Arrangement.Top, maxItemsInEachRow: Int = Int.MAX_VALUE, maxLines: Int = Int.MAX_VALUE,
    overflow: FlowRowOverflow? = FlowRowOverflow.Clip, content: Any,
) {
    @Suppress("UNCHECKED_CAST")
    FlowRow(modifier ?: Modifier, horizontalArrangement ?: Arrangement.Start, verticalArrangement ?: Arrangement.Top, maxItemsInEachRow,
        maxLines, overflow ?: FlowRowOverflow.Clip, content.erased<@Composable FlowRowScope.() -> Unit>())
}

/** An unchecked cast: the Java callers hand in composable lambdas that also have other arities. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.erased(): T = this as T
