package V;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The structural equality policy under the obfuscated name that the app files use (f); it hands on to the real one. */
public final class T_2 implements SnapshotMutationPolicy<Object> {
    /**
     * The only instance; d_2.M recognises it by instanceof and swaps in the library's policy.
     */
    public static final T_2 f = new T_2();
    /**
     * States given T_2 itself still compare by equals through the real structural policy.
     */
    private final SnapshotMutationPolicy<Object> real = SnapshotStateKt.structuralEqualityPolicy();

    private T_2() {
    }

    @Override public boolean equivalent(Object a, Object b) { return real.equivalent(a, b); }
    @Override public Object merge(Object previous, Object current, Object applied) { return real.merge(previous, current, applied); }
}
