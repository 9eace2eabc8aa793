/*
 * Wraps material3 Scaffold under the JVM name a so Java can pass its four slot lambdas and content
 * as untyped objects. A null slot becomes the shared empty composable, a null modifier or inset
 * set becomes the default, and each lambda is then cast without a check to the function type
 * Scaffold expects.
 */
@file:JvmName("P0_2")

// Bridge: material3 Scaffold.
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

/**
 * Colours default to the theme's background and a matching content colour; contentColor's default
 * is derived from whatever containerColor was passed, not from the background default.
 */
@JvmName("a") @Composable
fun a(
    modifier: Modifier? = Modifier, topBar: Any? = null, bottomBar: Any? = null, snackbarHost: Any? = null, floatingActionButton: Any? = null,
    floatingActionButtonPosition: FabPosition = FabPosition.End, containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor), contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    content: Any,
) {
    // The content is cast to a one-parameter composable because Scaffold hands it the padding
    // values that account for the bars and insets.
    @Suppress("UNCHECKED_CAST")
    Scaffold(modifier ?: Modifier, (topBar ?: nothing).erased<@Composable () -> Unit>(), (bottomBar ?: nothing).erased<@Composable () -> Unit>(),
        (snackbarHost ?: nothing).erased<@Composable () -> Unit>(), (floatingActionButton ?: nothing).erased<@Composable () -> Unit>(),
        floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content.erased<@Composable (PaddingValues) -> Unit>())
}

/**
 * A single empty composable shared by every absent slot, so Scaffold still receives a non-null
 * lambda for each.
 */
private val nothing: @Composable () -> Unit = {}

/** An unchecked cast: the Java callers hand in composable lambdas that also have other arities. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.erased(): T = this as T
