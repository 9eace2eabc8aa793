// Bridges: Compose members that the app files reach under obfuscated names in y.
package y

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composer

/** The compiler's outline for writing a layout node's compound key hash. */
object c_2 {
    @JvmStatic fun d(hash: Int, composer: Composer, key: Int, setter: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter)
    }
}

/** EnterExitTransitionKt. */
object A_2 {
    /**
     * A null spec keeps fadeIn's own default rather than passing null on.
     */
    @JvmStatic fun a(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = if (spec == null) fadeIn() else fadeIn(spec)
    /**
     * Same rule as a: a null spec keeps fadeOut's default.
     */
    @JvmStatic fun b(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = if (spec == null) fadeOut() else fadeOut(spec)
}

/** The compiler's outline for writing a layout node's compound key hash (c_2.d), under the invented name that ContentLambda uses. */
object NodeUpdates {
    /**
     * The same steps as c_2.d, under the name ContentLambda calls.
     */
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<Any?, Any?, Unit>) = c_2.d(hash, composer, key, setter)
}
/** AnimatedVisibilityScope, as the navigation destinations' content lambdas take it. */
typealias h_2 = androidx.compose.animation.AnimatedVisibilityScope
