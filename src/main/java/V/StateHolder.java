package V;

import androidx.compose.runtime.MutableState;

/**
 * The snapshot state wrapper (Y_2) under its other type name; V.d_2.M and Y_2.of always make this
 * one, so a wrapped state passes as each of them.
 */
public class StateHolder<T> extends Y_2<T> implements ValueHolder<T> {
    /**
     * Adds no state. ValueHolder.getValue is met by Y_2's forwarding getValue.
     */
    public StateHolder(MutableState<T> real) {
        super(real);
    }
}
