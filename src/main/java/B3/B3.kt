// Composable pieces of the app's merged lambdas in B3.
package B3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/** A settings route's top bar: its title, and a back button on every route but the first. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun titleBar(title: String, navController: NavController, backIcon: Any) {
    // backIcon must be a composable lambda with no parameters. The erased cast checks nothing
    // until it is invoked.
    @Suppress("UNCHECKED_CAST")
    TopAppBar(title = { Text(title) }, navigationIcon = {
        if (navController.previousBackStackEntry != null) {
            // The button is shown only when a previous back stack entry exists, so the first route
            // has no back button. popBackStack returns to that entry.
            IconButton(onClick = { navController.popBackStack() }) { backIcon.erased<@Composable () -> Unit>()() }
        }
    })
}

/** An unchecked cast: the Java callers hand in composable lambdas that also have other arities. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.erased(): T = this as T

/**
 * SelectionMagnifierKt.rememberAnimatedMagnifierPosition's lambdas, which R8 merged here as kind 5:
 * the reader of the target state.
 */
fun N_2(state: androidx.compose.runtime.State<*>, kind: Int): Any =
    Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt\$rememberAnimatedMagnifierPosition\$1\$1\$1")
        .getDeclaredConstructor(androidx.compose.runtime.State::class.java)
        .apply { isAccessible = true }.newInstance(state)

/** The same function's collector of the target (kind 5), which animates or snaps the magnifier. */
fun B_2(animatable: androidx.compose.animation.core.Animatable<*, *>, scope: kotlinx.coroutines.CoroutineScope, kind: Int): Any =
    Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt\$rememberAnimatedMagnifierPosition\$1\$1\$2")
        .getDeclaredConstructor(androidx.compose.animation.core.Animatable::class.java, kotlinx.coroutines.CoroutineScope::class.java)
        .apply { isAccessible = true }.newInstance(animatable, scope)
