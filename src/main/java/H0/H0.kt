@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "OPT_IN_USAGE_ERROR")

// Bridges: compose-ui internals under the invented names in H0 that ContentLambda (kinds 3 and 6) uses.
package H0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler

/**
 * Render casts each argument, so a wrong type throws ClassCastException before anything is
 * composed.
 */
object ModifierState {
    /** ProvideCommonCompositionLocals. */
    @JvmStatic @Composable
    fun Render(owner: Any?, uriHandler: Any?, content: Any?) =
        ProvideCommonCompositionLocals(owner as Owner, uriHandler as UriHandler, content as @Composable () -> Unit)
}

/** A bound property reference to a state's value (`state::value`), as the compiler writes it. */
class ValueReference(unused: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags) {
    /**
     * The state is read on every get, so a call during composition records a read of that state.
     */
    override fun get(): Any? = (boundReceiver as State<*>).value
}

// Compose UI types under the obfuscated names that the O files use.
typealias d1 = androidx.compose.ui.platform.ViewConfiguration
