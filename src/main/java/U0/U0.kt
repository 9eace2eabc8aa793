// Compose font types under the obfuscated names that MediaLambda uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package U0

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult

/**
 * A typealias is the same type as its target, not a wrapper, so values typed with these names pass
 * to and from Compose APIs unchanged.
 */
typealias l = FontWeight
typealias p_2 = FontFamily
typealias f_2 = FontFamily.Resolver
/**
 * FontStyle and FontSynthesis are inline value classes over Int, which is why the helpers below
 * unbox them to Int and b wraps the Ints again.
 */
typealias j_2 = FontStyle
typealias k_2 = FontSynthesis
/**
 * Names only the Immutable case of TypefaceResult.
 */
typealias r_2 = TypefaceResult.Immutable

/** FontStyle.value. */
val FontStyle.a: Int get() = value

/** FontSynthesis.value. */
val FontSynthesis.a: Int get() = value

/** TypefaceResult.Immutable.value. */
val TypefaceResult.Immutable.a: Any get() = value

/** FontFamily.Resolver.resolve, with the style and synthesis unboxed. */
fun FontFamily.Resolver.b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))
