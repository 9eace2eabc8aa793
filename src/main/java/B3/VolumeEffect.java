package B3;

/**
 * Stand-in: the library coroutine body that ContentLambda's kind 1 launches, not identified (a
 * (Float, Float) callback that launches it with the first value and two held objects). Nothing in
 * the program builds kind 1; running it fails here rather than guessing a body.
 */
public final class VolumeEffect implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * All constructor arguments are dropped, so no state is kept.
     */
    public VolumeEffect(float value, z.ColumnState state, z3.Progress progress, kotlin.coroutines.Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Throws on every call. Kind 1 is never built, so this line is not reached.
        throw new UnsupportedOperationException("ContentLambda kind 1: unidentified library body");
    }
}
