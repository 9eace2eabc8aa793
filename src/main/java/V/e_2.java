package V;

/** The composer's applier as s_2 holds it (see Applier). */
public final class e_2 extends Applier {
    /**
     * Package-private; s_2's constructor builds it around the composer's applier.
     */
    e_2(androidx.compose.runtime.Applier<Object> real) {
        super(real);
    }
}
