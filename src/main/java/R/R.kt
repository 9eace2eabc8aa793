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

/** material3 Text. */
object H1_2 {
    @JvmStatic @JvmName("b") @Composable
    fun b(
        text: String, modifier: Modifier? = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: Any? = null, style: TextStyle? = LocalTextStyle.current,
    ) {
        @Suppress("UNCHECKED_CAST")
        Text(text, modifier ?: Modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout as ((TextLayoutResult) -> Unit)?, style ?: LocalTextStyle.current)
    }
}

/** material3 Icon, for an image vector (b) and for a painter (a). */
object m0_2 {
    @JvmStatic @JvmName("b") @Composable
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = LocalContentColor.current) =
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint)

    @JvmStatic @JvmName("a") @Composable
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier ?: Modifier, tint)
}

/** material3 HorizontalDivider (c) and IconButton (d). */
object I0 {
    @JvmStatic @JvmName("c") @Composable
    fun c(modifier: Modifier? = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
        HorizontalDivider(modifier ?: Modifier, thickness, color)

    @JvmStatic @Composable
    fun d(
        onClick: Any, modifier: Modifier? = Modifier, enabled: Boolean = true, colors: IconButtonColors? = IconButtonDefaults.iconButtonColors(),
        interactionSource: MutableInteractionSource? = null, content: Any,
    ) {
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick as () -> Unit, modifier ?: Modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource,
            content as @Composable () -> Unit)
    }
}

/** material3 Scaffold. */
object P0_2 {
    private val none: @Composable () -> Unit = {}

    @JvmStatic @JvmName("a") @Composable
    fun a(
        modifier: Modifier? = Modifier, topBar: Any? = null, bottomBar: Any? = null, snackbarHost: Any? = null, floatingActionButton: Any? = null,
        floatingActionButtonPosition: FabPosition = FabPosition.End, containerColor: Color = MaterialTheme.colorScheme.background,
        contentColor: Color = contentColorFor(containerColor), contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
        content: Any,
    ) {
        @Suppress("UNCHECKED_CAST")
        Scaffold(modifier ?: Modifier, (topBar ?: none) as @Composable () -> Unit, (bottomBar ?: none) as @Composable () -> Unit,
            (snackbarHost ?: none) as @Composable () -> Unit, (floatingActionButton ?: none) as @Composable () -> Unit,
            floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            cast<@Composable (PaddingValues) -> Unit>(content))
    }
}

/** The colours of a material3 ColorScheme that the app files read, as the longs that Java holds. */
object U_2 {
    @JvmStatic fun a(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun n(scheme: ColorScheme): Long = scheme.background.value.toLong()
    @JvmStatic fun r(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()
}

/**
 * An unchecked cast to a composable function type: Kotlin's checked cast takes an object that has
 * several function arities (d0.a_2, ComposableLambdaImpl) for the first one, so it refuses them.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> cast(value: Any?): T = value as T
