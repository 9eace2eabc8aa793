package V;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot MutableState under the obfuscated name that the app files use; V.d_2.M makes it
 * around the real state and it hands every member on.
 */
public final class Y_2<T> implements MutableState<T> {
    public final MutableState<T> real;

    public Y_2(MutableState<T> real) {
        this.real = real;
    }

    @Override public T getValue() { return real.getValue(); }
    @Override public void setValue(T value) { real.setValue(value); }
    @Override public T component1() { return real.component1(); }
    @Override public Function1<T, Unit> component2() { return real.component2(); }
}
