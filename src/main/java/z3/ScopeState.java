package z3;

/** The receiver of the orientation-lock choices: the navigation controller (s_2), which goes back with q. */
public interface ScopeState {
    /**
     * Returns false when nothing could be popped, as s_2 implements it.
     */
    boolean q();
}
