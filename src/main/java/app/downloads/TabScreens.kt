// The Files and Settings tabs of the main screen (ScreenContents): each one's navigation host with its own controller.
package app.downloads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun FilesTab() {
    val context = LocalContext.current
    // remember keeps one controller for the composition's lifetime, and recompositions reuse it.
    // Each tab builds its own, so navigating in one leaves the other where it was.
    FileBrowserKt.NavigationHost(remember { z3.L_2(context) }, V.s_2.of(currentComposer), 0)
}

@Composable
fun SettingsTab() {
    val context = LocalContext.current
    SettingsScreens.SettingsNavHost(remember { z3.L_2(context) }, V.s_2.of(currentComposer), 0)
}
