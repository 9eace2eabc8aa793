// Bridges: material3 composables that the app files reach under obfuscated names in R. They keep
// the parameters, defaults and JVM names of the calls, and hand on to the real functions.
package R

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit





/** The colours of a material3 ColorScheme that the app files read, as the longs that Java holds. */
object U_2 {
    /**
     * Color.value is a ULong; toLong keeps the bits, so these longs can be negative.
     */
    @JvmStatic fun a(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun n(scheme: ColorScheme): Long = scheme.background.value.toLong()
    @JvmStatic fun r(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()
}

/** material3's dynamic colour schemes (API 31+), under the name that MainActivity imports (I0). */
object DynamicColorSchemes {
    /** The dynamic scheme for the system's light or dark mode. */
    fun g(context: android.content.Context): ColorScheme =
        if (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES)
            /**
             * Only the night bits of uiMode count. UI_MODE_NIGHT_YES picks the dark scheme, and NO
             * or UNDEFINED pick the light one. The dynamic schemes need API 31, so callers must
             * check the version first.
             */
            androidx.compose.material3.dynamicDarkColorScheme(context) else androidx.compose.material3.dynamicLightColorScheme(context)
}

/**
 * I0 is the same object as DynamicColorSchemes.
 */
val I0 = DynamicColorSchemes
/** material3 BasicAlertDialog. */
object ListKt {
    /**
     * Both lambdas are cast unchecked. A null modifier falls back to Modifier, and null properties
     * fall back to a default DialogProperties().
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun Entry(onDismissRequest: () -> Any?, modifier: Modifier? = Modifier, properties: androidx.compose.ui.window.DialogProperties? = androidx.compose.ui.window.DialogProperties(), content: (Any?, Any?) -> Any?) =
        androidx.compose.material3.BasicAlertDialog(onDismissRequest.erased(), modifier ?: Modifier, properties ?: androidx.compose.ui.window.DialogProperties(), content.erased())
}

/** MaterialTheme. */
object TabsKt {
    /**
     * Each null argument falls back to the current MaterialTheme value, so passing null keeps the
     * enclosing theme's value.
     */
    @JvmStatic @Composable
    fun Tab(
        colorScheme: ColorScheme? = MaterialTheme.colorScheme,
        shapes: androidx.compose.material3.Shapes? = MaterialTheme.shapes,
        typography: androidx.compose.material3.Typography? = MaterialTheme.typography,
        content: (Any?, Any?) -> Any?,
    ) = MaterialTheme(colorScheme ?: MaterialTheme.colorScheme, shapes ?: MaterialTheme.shapes, typography ?: MaterialTheme.typography, content.erased())
}

/**
 * Because of erasure, nothing is checked inside this function; a wrong type surfaces only where
 * the result is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.erased(): T = this as T
