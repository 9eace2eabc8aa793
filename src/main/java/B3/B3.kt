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
    @Suppress("UNCHECKED_CAST")
    TopAppBar(title = { Text(title) }, navigationIcon = {
        if (navController.previousBackStackEntry != null) {
            IconButton(onClick = { navController.popBackStack() }) { backIcon.erased<@Composable () -> Unit>()() }
        }
    })
}

/** An unchecked cast: the Java callers hand in composable lambdas that also have other arities. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.erased(): T = this as T
