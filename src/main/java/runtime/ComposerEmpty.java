package runtime;

/** Composer.Companion's empty marker under the name that OptionList uses. */
public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
