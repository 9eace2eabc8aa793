package V;

/** State's read side (State.getValue) under the name that the app files hold a state by. */
public interface ValueHolder<T> {
    /**
     * StateHolder meets this through Y_2, so the signature must stay T getValue().
     */
    T getValue();
}
