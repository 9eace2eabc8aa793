// The app's theme, which R8 merged into h6.
package h6

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.downloads.Appearance
import theme.DefaultAppearance

object a_2 {
    /** MaterialTheme in the appearance's colours (Auto follows the system): dynamic ones on API 31+, else the app's own. */
    @JvmStatic @Composable
    fun a(appearance: Appearance, dynamicColor: Boolean = true, content: Any) {
        // Auto reads the system dark setting, so the theme follows it when the setting changes.
        val dark = when (appearance) {
            Appearance.Dark -> true
            Appearance.Light -> false
            Appearance.Auto -> isSystemInDarkTheme()
        }
        val context = LocalContext.current
        val scheme = when {
            // Dynamic colour schemes need API 31 (S). Older devices, or dynamicColor false, use
            // the app's own schemes.
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            dark -> DefaultAppearance.darkColorScheme
            else -> DefaultAppearance.colorScheme
        }
        // content must be a composable lambda with no arguments; the cast fails only when
        // MaterialTheme invokes it.
        @Suppress("UNCHECKED_CAST")
        MaterialTheme(colorScheme = scheme, content = content as @Composable () -> Unit)
    }
}
