// Bridges: compose-ui members that the app files reach under obfuscated names in d7.
package d7

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** ClipKt. */
object l {
    @JvmStatic fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
