/*
 * Adapts untyped arguments to Compose Navigation's NavHost and to rememberSaveable. b replaces
 * null arguments with defaults and casts the transition lambdas and the graph builder to NavHost's
 * types. L saves the unwrapped state and hands back a V.Y_2 around it.
 */
@file:JvmName("e_2")
@file:Suppress("UNCHECKED_CAST")

// Bridges: NavHostKt (the size transform of later releases is taken and not used) and rememberSaveable.
package d5

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
fun b(
    navController: NavHostController, startDestination: String, modifier: Modifier? = Modifier, contentAlignment: Alignment? = Alignment.Center,
    route: String? = null, enterTransition: Any? = null, exitTransition: Any? = null, popEnterTransition: Any? = enterTransition,
    popExitTransition: Any? = exitTransition, sizeTransform: Any? = null, builder: Any,
) {
    // A null enter or exit transition falls back to a 700 ms fade, and the pop transitions then
    // default to whatever enter and exit resolved to, so passing null for all four gives fades
    // everywhere.
    val enter = (enterTransition ?: { fadeInDefault }) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
    val exit = (exitTransition ?: { fadeOutDefault }) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
    NavHost(navController, startDestination, modifier ?: Modifier, contentAlignment ?: Alignment.Center, route, enter, exit,
        (popEnterTransition ?: enter) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        (popExitTransition ?: exit) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        builder as NavGraphBuilder.() -> Unit)
}

/**
 * Built once at file level, so every call without transitions shares these two fade objects.
 */
private val fadeInDefault = androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(700))
private val fadeOutDefault = androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(700))

/** rememberSaveable of a state, which the app files hold wrapped (V.Y_2); the saved state is the real one. */
@Composable
fun L(inputs: Array<Any?>, saver: Saver<Any, out Any>? = null, init: () -> Any): Any {
    // If init returns an already wrapped state, its real state is saved instead, so the saver
    // never sees the wrapper; changing any of inputs makes rememberSaveable run init again.
    val state = rememberSaveable(*inputs, saver = saver ?: autoSaver<Any>()) { init().let { if (it is V.Y_2<*>) it.real else it } }
    return V.Y_2.of(state as MutableState<Any?>)
}
