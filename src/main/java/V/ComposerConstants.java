package V;

/** Composer.Companion.Empty under the name that the app files compare remembered values with. */
public final class ComposerConstants {
    private ComposerConstants() {
    }

    /**
     * The runtime returns this same object for a slot that holds nothing yet, so a remembered
     * value can be compared to it directly.
     */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
