package V;

/** The runtime statics' other name (d_2), with the members that the files call under it. */
public final class ComposerUtilsKt {
    private ComposerUtilsKt() {
    }

    /**
     * Each member only forwards to d_2's member of the same name, where the behaviour lives.
     */
    public static void H() {
        d_2.H();
    }

    public static void T(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        d_2.T(composer, value, block);
    }

    public static int W(int flags) {
        return d_2.W(flags);
    }
}
