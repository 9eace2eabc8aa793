// Bridges: the Compose runtime members and outlined string helpers that the files reach under obfuscated names in V.
package V

import androidx.compose.runtime.Composer as RealComposer
import kotlinx.coroutines.cancel

/** CompositionContext under the name that LayoutNodeProvider uses. */
typealias p_2 = androidx.compose.runtime.CompositionContext

object n_2 {
    /**
     * r("a", "b", "c") gives "abc". t appends a null value as "null" before end.
     */
    @JvmStatic fun r(first: String, second: String, third: String): String = first + second + third
    @JvmStatic fun t(builder: StringBuilder, value: String?, end: Char): String = StringBuilderUtils.v(builder, value, end)
}

/** Composer.Companion. */
object m_2 {
    /**
     * Both hold the runtime's Empty sentinel, so a check against either name gives the same
     * answer.
     */
    @JvmField val a: Any = RealComposer.Empty
}

/** Composer.Companion. */
object ComposerCompanion {
    @JvmField val a: Any = RealComposer.Empty
}

/** The remembered holder of rememberCoroutineScope's scope, which it cancels when it leaves the composition. */
class z_2(scope: kotlinx.coroutines.CoroutineScope) : androidx.compose.runtime.RememberObserver {
    /**
     * a wraps the given scope. Leaving the composition, whether forgotten or abandoned, cancels
     * it, so coroutines started from it stop.
     */
    @JvmField val a = H6.z_2(scope)

    /**
     * Nothing to start: the scope is live from construction.
     */
    override fun onRemembered() {}
    override fun onForgotten() = a.cancel()
    override fun onAbandoned() = a.cancel()
}

/** The snapshot MutableIntState under the name that the app files use: h and update are its getter and setter. */
class d0_2(real: androidx.compose.runtime.MutableIntState) : androidx.compose.runtime.MutableIntState by real, runtime.StateHolder {
    /**
     * h and update read and write intValue, so they are tracked like direct access to the state.
     */
    fun h(): Int = intValue
    fun update(value: Int) { intValue = value }
}

/** The snapshot MutableState under the name that the app files use. */
class g0_2<T>(real: androidx.compose.runtime.MutableState<T>) : androidx.compose.runtime.MutableState<T> by real

/** The State that derivedStateOf makes, under the name that the O files use. */
typealias R0_2 = androidx.compose.runtime.State<*>

/** The flow body of snapshotFlow (SnapshotStateKt.snapshotFlow's lambda), which the O files build. */
fun P0_2(block: Any, continuation: kotlin.coroutines.Continuation<*>?): Any =
    Class.forName("androidx.compose.runtime.SnapshotStateKt__SnapshotFlowKt\$snapshotFlow\$1")
        .getDeclaredConstructor(Function0::class.java, kotlin.coroutines.Continuation::class.java)
        .apply { isAccessible = true }.newInstance(block, continuation)
