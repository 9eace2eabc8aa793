// Compose geometry under the obfuscated names that the O files use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package n0

import androidx.compose.ui.geometry.Offset

/** Offset from its packed value. */
fun c_2(packedValue: Long): Offset = Offset(packedValue)
