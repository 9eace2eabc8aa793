package composition;

/** One of the composer wrapper's type names (V.s_2). */
public abstract class GroupComposer extends runtime.Composer {
    /**
     * Only subclasses construct it. The library composer goes straight to runtime.Composer.
     */
    protected GroupComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
