// Bridges: compose-ui text members that the app files reach under obfuscated names in P0.
package P0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** TextStyle.copy, as the app files call it for the text alignment. */
object I_2 {
    /**
     * Only textAlign reaches the copy and every other argument is ignored. A null textAlign fails
     * the cast and throws.
     */
    @JvmStatic fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textAlign: Any?,
        textDirection: Int, lineHeight: Long, textIndent: Any?, platformStyle: Any?, mask: Int,
    ): TextStyle = style.copy(textAlign = textAlign as TextAlign)
}
