package G0;

/** ComposeUiNode.Companion's constructor and setters under another name that the app files use (j_2). */
public final class ComposeUiNodeSetters {
    private ComposeUiNodeSetters() {
    }

    /**
     * Each field is a method reference to j_2's function, so every call goes through j_2 to the
     * ComposeUiNode setter.
     */
    public static final LayoutNodeFactory b = j_2.b::invoke;
    public static final SetBlock d = j_2.d::invoke;
    public static final SetBlock e = j_2.e::invoke;
    public static final SetBlock f = j_2.f::invoke;
    public static final SetBlock g = j_2.g::invoke;
}
