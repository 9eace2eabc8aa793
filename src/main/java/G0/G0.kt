// Compose UI node members under the obfuscated names that the O files call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
package G0

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

/** DelegatableNodeKt. */
object f_2 {
    /**
     * requireLayoutNode throws when the node is not attached, so call this only from an attached
     * modifier node.
     */
    @JvmStatic fun v(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
}
