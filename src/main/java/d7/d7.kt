// Bridges: compose-ui members that the app files reach under obfuscated names in d7.
package d7

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.gestures.awaitEachGesture
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** ClipKt. */
object l {
    @JvmStatic fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** ForEachGestureKt.awaitEachGesture. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun l(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: Any, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { scope.awaitEachGesture(block as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}
