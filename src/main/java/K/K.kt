// Compose foundation text members under the obfuscated names that the O files use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")
package K

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * a0_2 below finds the library class by name. single() throws unless that class has exactly one
 * constructor, and the arguments must follow its order.
 */
typealias g0_2 = TextDragObserver

/** The coroutineScope block of LongPressTextDragObserverKt.detectDownAndDragGesturesWithObserver. */
fun a0_2(scope: PointerInputScope, observer: TextDragObserver, continuation: Continuation<*>?): Any =
    Class.forName("androidx.compose.foundation.text.LongPressTextDragObserverKt\$detectDownAndDragGesturesWithObserver\$2")
        .declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(scope, observer, continuation)
