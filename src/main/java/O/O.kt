// Compose foundation and pointer-input members under the obfuscated names that the O files use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package O

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** SelectionMagnifierKt. */
object E_2 {
    /**
     * The library's own spring spec, read once, so an offset animated with it moves like the text
     * selection magnifier.
     */
    @JvmField val d: SpringSpec<Offset> = androidx.compose.foundation.text.selection.MagnifierSpringSpec
}

/** AwaitPointerEventScope.awaitPointerEvent. */
fun AwaitPointerEventScope.a(pass: PointerEventPass, continuation: Continuation<*>): Any? =
    suspend { awaitPointerEvent(pass) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** PointerInputScope.awaitPointerEventScope. */
fun PointerInputScope.z0(block: Any, continuation: Continuation<*>): Any? =
    suspend { awaitPointerEventScope(block as suspend AwaitPointerEventScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Flow.collect. */
fun Flow<*>.e(collector: Any, continuation: Continuation<*>): Any? =
    suspend { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** PointerEvent.changes. */
val PointerEvent.a: List<PointerInputChange> get() = changes

/** PointerEvent.buttons, packed. */
val PointerEvent.c: Int get() = buttons.packedValue

/** PointerInputChange.isConsumed. */
fun PointerInputChange.b(): Boolean = isConsumed

/** LayoutNode.viewConfiguration. */
internal val LayoutNode.t: ViewConfiguration get() = viewConfiguration
