// Bridges: material3 composables and colours that the app files reach under invented names in material.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/** DropdownMenuItem. */
object MenuItems {
    /**
     * Java passes the lambdas as plain objects, and each one is cast to its function type here. A
     * null modifier becomes the empty Modifier, null colors becomes MenuDefaults.itemColors(), and
     * null padding becomes DropdownMenuItemContentPadding.
     */
    @JvmStatic @Composable
    fun dropdownItem(
        text: Any, onClick: Any, modifier: Modifier? = Modifier, leadingIcon: Any? = null, trailingIcon: Any? = null, enabled: Boolean = true,
        colors: MenuItemColors? = null, contentPadding: PaddingValues? = null, interactionSource: MutableInteractionSource? = null,
    ) {
        // The suppression covers the unchecked casts of the Any parameters to function types.
        @Suppress("UNCHECKED_CAST")
        DropdownMenuItem(text as @Composable () -> Unit, onClick as () -> Unit, modifier ?: Modifier, leadingIcon as (@Composable () -> Unit)?,
            trailingIcon as (@Composable () -> Unit)?, enabled, colors ?: MenuDefaults.itemColors(),
            contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding, interactionSource)
    }
}

/** HorizontalDivider. */
object Components {
    @JvmStatic @JvmName("divider") @Composable
    fun divider(modifier: Modifier? = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
        HorizontalDivider(modifier ?: Modifier, thickness, color)

    /** IconButton. */
    @JvmStatic @Composable
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier? = Modifier, enabled: Boolean = true, colors: IconButtonColors? = null,
        interactionSource: MutableInteractionSource? = null, content: Any,
    ) {
        // IconButtonDefaults.iconButtonColors() is itself composable, so a null colors value is
        // resolved in the current composition. The content object must be a composable lambda for
        // the cast to succeed.
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick, modifier ?: Modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource, content as @Composable () -> Unit)
    }
}

/** Icon, for a painter. */
object IconViews {
    /**
     * The tint defaults to LocalContentColor.current, which is read at the call. An icon inside an
     * IconButton or Tab therefore takes that container's content colour.
     */
    @JvmStatic @JvmName("icon") @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier ?: Modifier, tint)
}

/** The colours of a ColorScheme that the app files read, as the longs that Java holds. */
class ColorPalette(scheme: ColorScheme) {
    /**
     * Keeps the packed Color bits as they are. An opaque colour has alpha 0xFF in the top byte, so
     * its long is negative. Java turns it back with Color(value.toULong()), as o0.ColorKt.toArgb
     * and o0.P.a do.
     */
    @JvmField val primary: Long = scheme.primary.value.toLong()
}

/** Tab (OptionList's bottom tabs). */
object Tabs {
    /**
     * Without an unselectedContentColor, selected and unselected tabs share one colour. A null
     * text or icon casts to null, so Tab leaves that slot empty.
     */
    @JvmStatic @JvmName("tab") @Composable
    fun tab(
        selected: Boolean, onClick: Any, modifier: Modifier? = Modifier, enabled: Boolean = true, text: Any? = null, icon: Any? = null,
        selectedContentColor: Color = LocalContentColor.current, unselectedContentColor: Color = selectedContentColor,
        interactionSource: MutableInteractionSource? = null,
    ) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.material3.Tab(selected, onClick as () -> Unit, modifier ?: Modifier, enabled, text as (@Composable () -> Unit)?,
            icon as (@Composable () -> Unit)?, selectedContentColor, unselectedContentColor, interactionSource)
    }
}

/** TabRow (BottomAppBarOptions); the callers pass no indicator or divider, so the defaults draw. */
object TabRows {
    /**
     * The tabs lambda is passed by name because indicator and divider are skipped between it and
     * the positional arguments. The selectedTabIndex picks which tab the default indicator sits
     * under.
     */
    @JvmStatic @JvmName("tabRow") @Composable
    fun tabRow(
        selectedTabIndex: Int, modifier: Modifier? = Modifier, containerColor: Color = androidx.compose.material3.TabRowDefaults.primaryContainerColor,
        contentColor: Color = androidx.compose.material3.TabRowDefaults.primaryContentColor, indicator: Any? = null, divider: Any? = null, tabs: Any,
    ) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.material3.TabRow(selectedTabIndex, modifier ?: Modifier, containerColor, contentColor, tabs = tabs as @Composable () -> Unit)
    }
}

/** BottomAppBar (OptionList); its content receives the row scope as layout.BottomAppBarScope. */
object BottomAppBars {
    /**
     * The contentColor defaults to contentColorFor(containerColor). Changing only the container
     * colour therefore still gives a matching content colour. A null padding or null insets falls
     * back to BottomAppBarDefaults.
     */
    @JvmStatic @JvmName("bottomAppBar") @Composable
    fun bottomAppBar(
        modifier: Modifier? = Modifier, containerColor: Color = androidx.compose.material3.BottomAppBarDefaults.containerColor,
        contentColor: Color = androidx.compose.material3.contentColorFor(containerColor),
        tonalElevation: Dp = androidx.compose.material3.BottomAppBarDefaults.ContainerElevation,
        contentPadding: PaddingValues? = androidx.compose.material3.BottomAppBarDefaults.ContentPadding,
        windowInsets: androidx.compose.foundation.layout.WindowInsets? = androidx.compose.material3.BottomAppBarDefaults.windowInsets, content: Any,
    ) {
        // The content is cast to w6.Function3 and called through a, with the RowScope wrapped in
        // layout.BottomAppBarScope, the current composer, and 0 as the change bits. Content that
        // is not a Function3 throws ClassCastException.
        androidx.compose.material3.BottomAppBar(modifier ?: Modifier, containerColor, contentColor, tonalElevation,
            contentPadding ?: androidx.compose.material3.BottomAppBarDefaults.ContentPadding, windowInsets ?: androidx.compose.material3.BottomAppBarDefaults.windowInsets) {
            (content as w6.Function3).a(layout.BottomAppBarScope(this), androidx.compose.runtime.currentComposer, 0)
        }
    }
}
