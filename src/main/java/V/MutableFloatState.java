package V;

/**
 * A snapshot MutableFloatState under the names that the app files use (c0_2 is the class that
 * V.d_2.K makes): it hands every member on to the real state, and h and j are its float getter and
 * setter.
 */
public abstract class MutableFloatState implements androidx.compose.runtime.MutableFloatState {
    public final androidx.compose.runtime.MutableFloatState real;

    /**
     * Package-private; c0_2, made by d_2.K, is the subclass in use.
     */
    MutableFloatState(androidx.compose.runtime.MutableFloatState real) {
        this.real = real;
    }

    /**
     * h and j go through getFloatValue and setFloatValue, so reads are recorded and writes
     * invalidate readers just as direct use of real would.
     */
    public final float h() { return getFloatValue(); }
    public final void j(float value) { setFloatValue(value); }
    @Override public float getFloatValue() { return real.getFloatValue(); }
    @Override public void setFloatValue(float value) { real.setFloatValue(value); }
    @Override public Float getValue() { return real.getValue(); }
    @Override public void setValue(Float value) { real.setValue(value); }
    @Override public Float component1() { return real.component1(); }
    @Override public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() { return real.component2(); }
}
