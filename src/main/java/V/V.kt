// Outlined string concatenation (V) that the decompiled files call.
package V
import androidx.compose.runtime.Composer as RealComposer

/** CompositionContext under the name that LayoutNodeProvider uses. */
typealias p_2 = androidx.compose.runtime.CompositionContext

object n_2 {
    @JvmStatic fun r(first: String, second: String, third: String): String = first + second + third
}

/** Composer.Companion. */
object m_2 {
    @JvmField val a: Any = RealComposer.Empty
}

/** Composer.Companion. */
object ComposerCompanion {
    @JvmField val a: Any = RealComposer.Empty
}
