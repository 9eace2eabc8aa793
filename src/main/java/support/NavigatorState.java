package support;

/** The navigator's owner and back stack, as NavigatorAction's last variant hands them out. */
public final class NavigatorState {
    public final Object owner;
    public final Object backStack;

    /**
     * Both fields are kept as given; null is neither checked nor replaced.
     */
    public NavigatorState(Object owner, Object backStack) {
        this.owner = owner;
        this.backStack = backStack;
    }
}
