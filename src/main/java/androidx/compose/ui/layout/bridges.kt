// Bridges: compose-ui layout members that the app files reach under an obfuscated name in this package.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** LayoutIdKt. */
object a_2 {
    /**
     * The parent layout reads this id from the measurable to tell its children apart.
     */
    @JvmStatic fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
