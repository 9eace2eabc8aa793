package composables;

/** A composable lambda (d0.a_2) under the name that OptionList uses. */
public interface ComposableLambda extends d0.ComposableLambda {
}
