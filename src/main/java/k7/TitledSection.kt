// The app's text-input dialog (TitledSection restarts it): a title, a text field, confirm and dismiss.
@file:JvmName("TitledSectionKt")

package k7

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

/** Confirm hands on the typed text; it is enabled only for text that is not blank. */
@Composable
fun c(title: String?, label: String?, confirmText: String?, onConfirm: (String) -> Any?, onDismiss: () -> Any?) {
    // Saved through configuration changes and process death, so typed text survives rotation. It
    // starts empty each time the dialog enters composition.
    var text by rememberSaveable { androidx.compose.runtime.mutableStateOf("") }
    // A null title leaves out the title slot. A null confirmText gives an empty button label.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton({ onConfirm(text) }, enabled = text.isNotBlank()) { Text(confirmText ?: "") } },
        title = title?.let { { Text(it) } },
        text = { OutlinedTextField(text, { text = it }, label = label?.let { { Text(it) } }, singleLine = true) },
    )
}
