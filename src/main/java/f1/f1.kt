// Bridges: compose-ui window members that the app files reach under obfuscated names in f1.
package f1

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/** Popup, placed by a position provider. */
object MenuKt {
    /**
     * A null onDismissRequest means no callback, and null properties become default
     * PopupProperties. content is cast unchecked to Popup's slot.
     */
    @JvmStatic @Composable
    fun Menu(popupPositionProvider: PopupPositionProvider, onDismissRequest: (() -> Any?)? = null, properties: PopupProperties? = PopupProperties(), content: (Any?, Any?) -> Any?) =
        Popup(popupPositionProvider, onDismissRequest.erased(), properties ?: PopupProperties(), content.erased())
}

/**
 * An unchecked cast; a mismatch surfaces only when Popup invokes the value.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.erased(): T = this as T
