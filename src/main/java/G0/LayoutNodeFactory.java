package G0;

/** The type of ComposeUiNode.Constructor under another name that the app files use (i_2). */
public interface LayoutNodeFactory extends i_2 {
}
