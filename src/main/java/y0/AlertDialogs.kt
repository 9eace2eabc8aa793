@file:JvmName("AlertDialogs")

// The app's alert dialog, which R8 merged into y0.c_2 (d).
package y0

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A material3 AlertDialog with the texts that are given; dismissing it (back, outside) is the dismiss button's action. */
@Composable
fun AlertDialog(title: String?, message: String?, confirmText: String?, dismissText: String?, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // A null dismissText drops the dismiss button, and a null title or message drops that slot. A
    // null confirmText shows an empty label, because the confirm button is required.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(confirmText.orEmpty()) } },
        dismissButton = dismissText?.let { { TextButton(onDismiss) { Text(it) } } },
        title = title?.let { { Text(it) } },
        text = message?.let { { Text(it) } },
    )
}
