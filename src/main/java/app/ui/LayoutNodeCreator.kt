@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.Owner
import androidx.compose.ui.viewinterop.ViewFactoryHolder

/** Compose UI's ViewFactoryHolder under the name that LayoutNodeProvider uses (parent context, state registry, key hash, owner). */
internal class LayoutNodeCreator(
    context: Context,
    createNode: (Context) -> View,
    modifier: CompositionContext,
    compositionContext: SaveableStateRegistry?,
    ownerService: Int,
    view: Owner,
) {
    /**
     * A new ViewFactoryHolder is built for each instance. Only its layoutNode is kept, typed as
     * Any, and the holder itself is not stored.
     */
    val layoutNode: Any = ViewFactoryHolder(context, createNode, modifier, compositionContext, ownerService, view).layoutNode
}
