package h0;

/** Modifier.Companion (the empty modifier) under the invented name that ContentLambda uses. */
public final class EmptyModifier {
    private EmptyModifier() {
    }

    /**
     * The empty modifier: then on it returns the other modifier itself.
     */
    public static final androidx.compose.ui.Modifier INSTANCE = androidx.compose.ui.Modifier.Companion;
}
