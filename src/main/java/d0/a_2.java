package d0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * androidx.compose.runtime.internal.ComposableLambda under the name that the app files use: it
 * holds the real lambda and hands each call on with the composer wrapped (V.s_2), which is how the
 * bodies written against V.s_2 receive it, also when the library calls them.
 */
public final class a_2 implements ComposableLambda, lambdas.ComposableContent, composables.ComposableLambda {
    public final androidx.compose.runtime.internal.ComposableLambda real;

    public a_2(int key, boolean tracked, Object block) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    a_2(androidx.compose.runtime.internal.ComposableLambda real) {
        this.real = real;
    }

    /**
     * changed must be a boxed Integer; anything else throws ClassCastException.
     */
    @Override public Object invoke(Object c, Object changed) { return real.invoke(V.s_2.of(c), (Integer) changed); }
    @Override public Object invoke(Object p1, Object c, Object changed) { return real.invoke(p1, V.s_2.of(c), (Integer) changed); }
    /**
     * a is the three-argument entry of w6.Function3 and takes the same path as invoke.
     */
    @Override public Object a(Object p1, Object c, Object changed) { return invoke(p1, c, changed); }
    @Override public Object invoke(Object p1, Object p2, Object c, Object changed) { return real.invoke(p1, p2, V.s_2.of(c), (Integer) changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) { return real.invoke(p1, p2, p3, V.s_2.of(c), (Integer) changed); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) { return real.invoke(p1, p2, p3, p4, V.s_2.of(c), (Integer) changed); }

    @Override
    public boolean equals(Object other) {
        // Two wrappers of one library lambda compare equal. hashCode follows real so that it
        // agrees with equals.
        return other instanceof a_2 && ((a_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
