package V;

/** The snapshot float state that V.d_2.K makes (see MutableFloatState). */
public final class c0_2 extends MutableFloatState {
    /**
     * Package-private; d_2.K is the one place that builds it.
     */
    c0_2(androidx.compose.runtime.MutableFloatState real) {
        super(real);
    }
}
