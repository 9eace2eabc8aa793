package G0;

/** ComposeUiNode.Companion's constructor and setters (j_2) under the invented names that ContentLambda uses. */
public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    public static final NodeConstructor CONSTRUCTOR = j_2.b::invoke;
    /**
     * These follow j_2 by role: f is the measure policy, e the locals, g the key hash, d the
     * modifier.
     */
    public static final NodeSetter SET_MEASURE_POLICY = j_2.f::invoke;
    public static final NodeSetter SET_LOCAL_MAP = j_2.e::invoke;
    public static final NodeSetter SET_KEY_HASH = j_2.g::invoke;
    public static final NodeSetter SET_MODIFIER = j_2.d::invoke;
}
