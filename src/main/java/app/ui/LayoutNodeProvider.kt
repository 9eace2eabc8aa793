/*
 * Each invoke builds a fresh LayoutNodeCreator from the stored context, node factory, modifier,
 * optional composition context and view, and returns the layoutNode it exposes, so no node is
 * cached between calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui

import V.p_2
import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import e0.j_2

class LayoutNodeProvider internal constructor(
    private val context: Context,
    private val createNode: (Context) -> View,
    private val modifier: p_2,
    private val compositionContext: j_2?,
    private val relayoutRequired: Int,
    private val view: View,
) : () -> Any {

    /**
     * The view is cast to Owner here, so invoke throws ClassCastException for any view that is not
     * one; relayoutRequired is passed as ownerService.
     */
    override fun invoke(): Any = LayoutNodeCreator(
        context = context,
        createNode = createNode,
        modifier = modifier,
        compositionContext = compositionContext,
        ownerService = relayoutRequired,
        view = view as Owner,
    ).layoutNode
}
