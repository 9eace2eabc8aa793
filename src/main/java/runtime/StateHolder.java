package runtime;

/** The snapshot MutableIntState under the name that OptionList uses. */
public interface StateHolder extends androidx.compose.runtime.MutableIntState {
}
