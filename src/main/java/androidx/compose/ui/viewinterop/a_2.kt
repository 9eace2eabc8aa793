// AndroidView under the obfuscated name that the Java content lambda calls; the
// compiler adds the composer, changed and default parameters that the Java call passes.
@file:JvmName("a_2")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun a(factory: (Any?) -> Any?, modifier: Modifier? = null, update: ((View) -> Unit)? = null) {
    // A null modifier falls back to Modifier and a null update to a no-op; a factory result that
    // is not a View throws.
    AndroidView({ context: Context -> factory(context) as View }, modifier ?: Modifier, update ?: {})
}

@Composable
fun b(factory: (Any?) -> Any?, modifier: Modifier? = null, onReset: ((Any?) -> Any?)? = null, onRelease: ((Any?) -> Any?)? = null, update: ((Any?) -> Any?)? = null) {
    // When absent, onReset stays null, which makes AndroidView treat the view as not reusable.
    AndroidView(
        { context: Context -> factory(context) as View },
        modifier ?: Modifier,
        onReset?.let { reset -> { view: View -> reset(view); Unit } },
        { view: View -> onRelease?.invoke(view) },
        { view: View -> update?.invoke(view) },
    )
}
