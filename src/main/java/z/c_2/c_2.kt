@file:Suppress("PACKAGE_CONFLICTS_WITH_CLASSIFIER")
// Animatable's statics that the O files reach as z.c_2.
package z.c_2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Animatable.animateTo with its defaults (mask 12: the initial velocity and the block). */
@Suppress("UNCHECKED_CAST")
fun c(animatable: Animatable<Offset, AnimationVector2D>, targetValue: Offset, animationSpec: AnimationSpec<Offset>, initialVelocity: Any?, continuation: Continuation<*>, mask: Int): Any? =
    suspend { animatable.animateTo(targetValue, animationSpec) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
