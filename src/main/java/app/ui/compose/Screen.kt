@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

// Bridges: foundation's context-menu popup (internal to foundation) under the names that the merged
// restart lambdas of this package call; the compiler adds the composer, changed and default
// parameters that the Java calls pass.
package app.ui.compose

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuPopup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider

/** ContextMenuPopup with the default colours. */
@Composable
fun Controls(popupPositionProvider: PopupPositionProvider, onDismiss: () -> Any?, modifier: Modifier? = Modifier, content: (Any?) -> Any?) =
    ContextMenuPopup(popupPositionProvider, onDismiss.erased(), modifier ?: Modifier, content.erased())

/** ContextMenuPopup with given colours. */
@Composable
fun ConverterControls(popupPositionProvider: PopupPositionProvider, onDismiss: () -> Any?, modifier: Modifier? = Modifier, colors: Any, content: (Any?) -> Any?) =
    ContextMenuPopup(popupPositionProvider, onDismiss.erased(), modifier ?: Modifier, colors as ContextMenuColors, content.erased())

/**
 * This cast is unchecked. A function of the wrong type is not caught here; it fails only where the
 * popup invokes it. The same holds for content passed to Screen.
 */
private fun <T> Any?.erased(): T = this as T

/** ContextMenuPopup's column (internal to foundation). */
@Composable
fun Screen(colors: Any, modifier: Modifier? = Modifier, content: Any) =
    androidx.compose.foundation.contextmenu.ContextMenuColumn(colors as ContextMenuColors, modifier ?: Modifier, content.erased())
