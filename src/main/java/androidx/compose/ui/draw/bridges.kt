// Bridges: compose-ui draw members that the app files reach under an obfuscated name in this package.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawModifierKt. */
object a_2 {
    /**
     * The cast checks only the arity, so a block with another receiver type fails when drawn.
     */
    @JvmStatic fun a(modifier: Modifier, onDraw: Any): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.drawBehind(onDraw as DrawScope.() -> Unit)
    }

    /**
     * The block must call drawContent(), or the modified content is not drawn.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(modifier: Modifier, onDraw: Any): Modifier =
        modifier.drawWithContent(onDraw as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
}

