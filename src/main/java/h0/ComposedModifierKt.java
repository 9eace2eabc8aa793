package h0;

/** ComposedModifierKt under another name that the app files use (a_2). */
public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    /**
     * Hands on to a_2.d, so both names expand composed modifiers in the same way.
     */
    public static androidx.compose.ui.Modifier d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return a_2.d(composer, modifier);
    }
}
