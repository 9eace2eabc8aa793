// Bridges: foundation modifiers that the app files reach under the obfuscated name a_2.
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** background(color, shape) */
fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** clickable(enabled, onClickLabel, onClick), with the default mask of its $default form. */
fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
    modifier.clickable(if (mask and 1 != 0) true else enabled, onClickLabel) { onClick() }
