// Bridges: the Compose runtime members that the app files reach under obfuscated names in V.
package V

import androidx.compose.runtime.Composer as RealComposer

/** Composer.Companion. */
object m_2 {
    @JvmField val a: Any = RealComposer.Empty
}

/** Composer.Companion. */
object ComposerCompanion {
    @JvmField val a: Any = RealComposer.Empty
}

