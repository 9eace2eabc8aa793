package V;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot MutableState under the obfuscated name that the app files use; it hands every member
 * on. V.d_2.M and of() make its subclass StateHolder, its other type name, around the real state.
 */
public class Y_2<T> implements MutableState<T> {
    public final MutableState<T> real;

    /**
     * Built directly, it is not a ValueHolder. of() and d_2.M return StateHolder, which is.
     */
    public Y_2(MutableState<T> real) {
        this.real = real;
    }

    /** The real state, wrapped. */
    public static <T> Y_2<T> of(MutableState<T> real) {
        return new StateHolder<>(real);
    }

    /**
     * Every member goes to real, so snapshot reads and writes are those of the wrapped state.
     */
    @Override public T getValue() { return real.getValue(); }
    @Override public void setValue(T value) { real.setValue(value); }
    @Override public T component1() { return real.component1(); }
    @Override public Function1<T, Unit> component2() { return real.component2(); }
}
