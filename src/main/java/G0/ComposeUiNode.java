package G0;

/** ComposeUiNode (internal to Kotlin) under another name that the app files use (k_2). */
public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    /**
     * The same Companion singleton as k_2.L, so either name reaches the same object.
     */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion L = k_2.L;
}
