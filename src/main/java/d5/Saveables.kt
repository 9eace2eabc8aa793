// Bridge: rememberSaveable of a state (e_2.L) under the invented name that ContentLambda uses.
package d5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver

object Saveables {
    @JvmStatic @Composable
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<Any, out Any>? = null, init: () -> Any): Any = L(inputs, saver, init)
}
