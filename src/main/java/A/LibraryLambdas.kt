@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

// Library lambda bodies that ContentLambda (kinds 0 and 6) builds under names in A.
package A

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.outlineCutout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * ContextMenuPopup's column body (foundation): the menu's scope, filled by the builder and drawn
 * with the colours.
 */
class ActionHandler(
    private val builder: Function1<Any?, Any?>,
    private val colors: Any,
    kind: Int,
) : Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * remember keeps one ContextMenuScope across recompositions. clear() empties it before builder
     * refills it, so items are never added twice.
     */
    private val body: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {
        val scope = androidx.compose.runtime.remember { androidx.compose.foundation.contextmenu.ContextMenuScope() }
        scope.clear()
        builder(scope)
        scope.Content(colors as androidx.compose.foundation.contextmenu.ContextMenuColors)
    }

    /**
     * The body takes the column scope, the composer and the changed flags as a three-argument
     * function.
     */
    override fun invoke(columnScope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        (body as Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>)(columnScope, composer, changed)
}

/** OutlinedTextField's outline cutout (material3's drawWithContent body), handed on. */
class ClickHandler(labelSize: Function0<Any?>, paddingValues: PaddingValues, kind: Int) :
    Function1<androidx.compose.ui.graphics.drawscope.ContentDrawScope, Unit> {
    /**
     * The cast throws ClassCastException if outlineCutout returns anything other than a
     * DrawWithContentElement.
     */
    private val real = (Modifier.outlineCutout(labelSize as () -> androidx.compose.ui.geometry.Size, paddingValues) as androidx.compose.ui.draw.DrawWithContentElement).onDraw

    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.ContentDrawScope) = real(scope)
}
