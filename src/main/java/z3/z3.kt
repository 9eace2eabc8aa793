// Bridges: compose-animation members that the app files reach under invented names in z3, and the
// navigation types that MediaLambda uses.
package z3

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/** CrossfadeKt: Crossfade over a target state (TextSetting) and over a transition (SwitchSetting). */
object SettingsKt {
    /**
     * Null arguments from Java fall back to the same defaults: the empty Modifier, a default tween
     * and the "Crossfade" label. content is cast unchecked to the content type.
     */
    @JvmStatic @Composable
    fun TextSetting(targetState: Any?, modifier: Modifier? = Modifier, animationSpec: FiniteAnimationSpec<Float>? = tween(), label: String? = "Crossfade", content: (Any?, Any?, Any?) -> Any?) =
        Crossfade(targetState, modifier ?: Modifier, animationSpec ?: tween(), label ?: "Crossfade", content.erased())

    /**
     * contentKey decides when content counts as changed; with the identity default, every distinct
     * target state crossfades.
     */
    @OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
    @JvmStatic @Composable
    fun SwitchSetting(transition: Transition<Any?>, modifier: Modifier? = Modifier, animationSpec: FiniteAnimationSpec<Float>? = tween(), contentKey: ((Any?) -> Any?)? = { it }, content: (Any?, Any?, Any?) -> Any?) =
        transition.Crossfade(modifier ?: Modifier, animationSpec ?: tween(), contentKey ?: { it }, content.erased())
}

/**
 * Unchecked: a wrong type fails only later, where the value is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.erased(): T = this as T

/** NavBackStackEntry, and its arguments. */
typealias n_2 = NavBackStackEntry

/**
 * Null when the destination was reached without arguments.
 */
fun NavBackStackEntry.a(): Bundle? = arguments
