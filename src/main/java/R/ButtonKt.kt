/*
 * Lets Java callers draw a material3 Button through a function named b that takes its click
 * handler and content as untyped objects. Null arguments fall back to the Button defaults, and the
 * content is called as a three-argument function with a row-scope wrapper and the current
 * composer.
 */
@file:JvmName("ButtonKt")

// Bridge: material3 Button under the name that SettingsItem uses; its content (a d0.a_2 holding a ButtonContent)
// receives the row scope as E.ButtonScope.
package R

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@JvmName("b") @Composable
fun button(
    onClick: Any, modifier: Modifier? = Modifier, enabled: Boolean = true, shape: Shape? = ButtonDefaults.shape,
    colors: ButtonColors? = ButtonDefaults.buttonColors(), elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null, contentPadding: PaddingValues? = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null, content: Any,
) {
    // Unlike shape, colors and padding, elevation and border get no fallback, so a null from Java
    // reaches Button as null.
    @Suppress("UNCHECKED_CAST")
    Button(onClick as () -> Unit, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
        elevation, border, contentPadding ?: ButtonDefaults.ContentPadding, interactionSource) {
        (content as w6.Function3).a(E.ButtonScope(this), V.s_2.of(currentComposer), 0)
    }
}
