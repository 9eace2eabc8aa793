package G0;

/** The type of ComposeUiNode's setters under another name that the app files use (h_2). */
public interface SetBlock extends h_2 {
}
