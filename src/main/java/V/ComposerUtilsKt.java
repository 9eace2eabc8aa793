package V;

/** The runtime statics' other name (d_2), with the members that the files call under it. */
public final class ComposerUtilsKt {
    private ComposerUtilsKt() {
    }

    public static int W(int flags) {
        return d_2.W(flags);
    }
}
