package G0;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode (internal to Kotlin) under the obfuscated name that the app files use. */
public final class k_2 {
    private k_2() {
    }

    /**
     * The Companion singleton itself; G0.ComposeUiNode.L and UiNode.COMPANION hold this same
     * object.
     */
    public static final ComposeUiNode.Companion L = ComposeUiNode.Companion;
}
