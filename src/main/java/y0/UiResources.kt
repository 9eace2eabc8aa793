// Compose string resources (c_2) under the invented name that ContentLambda uses, and the app's
// confirm dialog.
package y0

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * In ConfirmDialog every slot is always shown, and dismissing by back or by tapping outside runs
 * onDismiss. The results of both callbacks are ignored.
 */
object UiResources {
    /**
     * Only valid during composition; forwards to c_2.r0.
     */
    @JvmStatic fun string(id: Int, composer: Composer): String = c_2.r0(id, composer)

    /**
     * count picks the plural form and args fill the placeholders. Example: count 3 with args [3]
     * gives the English "other" form with 3 filled in.
     */
    @JvmStatic fun pluralString(id: Int, count: Int, args: Array<Any?>, composer: Composer): String = c_2.h0(id, count, args, composer)

    /** A dialog that asks to confirm: the title, the message, and the confirm and dismiss buttons. */
    @JvmStatic @Composable
    fun ConfirmDialog(title: String, message: String, confirmLabel: String, dismissLabel: String, onConfirm: () -> Any?, onDismiss: () -> Any?) =
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton({ onConfirm() }) { Text(confirmLabel) } },
            dismissButton = { TextButton({ onDismiss() }) { Text(dismissLabel) } },
            title = { Text(title) },
            text = { Text(message) },
        )
}
