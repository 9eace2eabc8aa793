package G0;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode (internal to Kotlin) under the invented name that ContentLambda uses. */
public final class UiNode {
    private UiNode() {
    }

    /**
     * The same Companion singleton that k_2.L and G0.ComposeUiNode.L hold.
     */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
