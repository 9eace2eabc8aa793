package ui;

/** The empty Modifier (h0.n_2) under the name that OptionList uses. */
public final class EmptyModifier {
    /**
     * Holds the same instance as h0.n_2.b, read when this class is initialised.
     */
    public static final androidx.compose.ui.Modifier INSTANCE = h0.n_2.b;

    private EmptyModifier() {
    }
}
