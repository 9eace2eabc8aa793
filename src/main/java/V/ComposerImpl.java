package V;

/** The composer wrapper (s_2) as V.s_2.of() makes it; it passes under each of its type names. */
public final class ComposerImpl extends composition.GroupComposer {
    /**
     * Package-private: s_2.of is the way to get one, and it returns an existing wrapper instead of
     * wrapping twice.
     */
    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
