// Compose animation types under the obfuscated names that the O files use; z.c_2's static members
// are in package z.c_2.
package z

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

/**
 * The aliases fix the type arguments, so Animatable or SpringSpec with other types won't match
 * these names.
 */
typealias c_2 = Animatable<Offset, AnimationVector2D>
typealias f0_2 = SpringSpec<Offset>
