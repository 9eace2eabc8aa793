package app.downloads;

/** The static slots of the downloads list: the selection bar's leading slot holds nothing. */
public final class ListSingletons {
    private ListSingletons() {
    }

    /**
     * The lambda ignores both of its arguments and draws nothing; this one static instance is
     * shared.
     */
    public static final d0.a_2 headerContent = new d0.a_2(-1146437093, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE);
}
