// AndroidView under the obfuscated name that the decompiled Java content lambda calls; the
// compiler adds the composer, changed and default parameters that the Java call passes.
@file:JvmName("a_2")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun a(factory: (Any?) -> Any?, modifier: Modifier? = null, update: ((View) -> Unit)? = null) {
    AndroidView({ context: Context -> factory(context) as View }, modifier ?: Modifier, update ?: {})
}
