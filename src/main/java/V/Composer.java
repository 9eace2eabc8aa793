package V;

/** One of the wrapper's type names (s_2). */
public abstract class Composer extends s_2 {
    /**
     * Adds nothing; every member is handled by s_2.
     */
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
