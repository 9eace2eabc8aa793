package runtime;

/** One of the composer wrapper's type names (V.s_2). */
public abstract class Composer extends V.Composer {
    /**
     * Takes the real composer and hands it to the superclass unchanged.
     */
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
