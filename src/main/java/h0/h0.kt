// Bridges: compose-ui members that the app files reach under obfuscated names in h0.
package h0

import androidx.compose.ui.Alignment


/** Alignment.Companion. */
object b_2 {
    /**
     * JvmField makes each of these a static field, so Java reads b_2.a directly, with no getter.
     */
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
}
