// Compose pointer-input, text-selection and text platform types under the obfuscated names that the
// O files and MediaLambda use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package A0

/**
 * These aliases give Compose types the names other files use. If the library renames a type, only
 * these lines need changing.
 */
typealias M_2 = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
typealias K_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias k_2 = androidx.compose.ui.input.pointer.PointerEvent
typealias v_2 = androidx.compose.ui.input.pointer.PointerInputChange
typealias l = androidx.compose.ui.input.pointer.PointerEventPass
typealias x_2 = androidx.compose.foundation.text.selection.MouseSelectionObserver
typealias A_2 = androidx.compose.foundation.text.selection.ClicksCounter

/**
 * This type is internal to Compose text, which is why the file-wide INVISIBLE suppressions are
 * needed.
 */
typealias e_2 = androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList

/** TypefaceDirtyTrackerLinkedList.typeface. */
@Suppress("EXPOSED_RECEIVER_TYPE")
val androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList.d: android.graphics.Typeface get() = typeface
