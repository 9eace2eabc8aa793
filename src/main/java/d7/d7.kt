// Bridges: compose-ui members that the app files reach under obfuscated names in d7.
package d7

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.gestures.awaitEachGesture
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** ClipKt. */
object l {
    /**
     * Clips drawing to the shape, so content outside the shape is not drawn.
     */
    @JvmStatic fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** ForEachGestureKt.awaitEachGesture. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun l(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: Any, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { scope.awaitEachGesture(block as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}

/** LazyLayout, for an item provider factory. */
object PanelKt {
    /**
     * LazyLayout is experimental foundation API, hence the opt-in. A null modifier becomes the
     * empty Modifier. itemProvider must return a LazyLayoutItemProvider, and measurePolicy must
     * take the measure scope and Constraints and return a MeasureResult. The casts check none of
     * this.
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic @androidx.compose.runtime.Composable
    fun Panel(
        itemProvider: () -> Any?,
        modifier: Modifier? = Modifier,
        prefetchState: androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState? = null,
        measurePolicy: (Any?, Any?) -> Any?,
    ) = androidx.compose.foundation.lazy.layout.LazyLayout(
        itemProvider.erased<() -> androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider>(),
        modifier ?: Modifier,
        prefetchState,
        measurePolicy.erased<androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope.(androidx.compose.ui.unit.Constraints) -> androidx.compose.ui.layout.MeasureResult>(),
    )
}

/**
 * Nothing is checked at this cast, so a wrong type shows up only later, where the value is used as
 * T.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.erased(): T = this as T
