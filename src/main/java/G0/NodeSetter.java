package G0;

/** The type of ComposeUiNode's setters (UiNodeSetters) as ContentLambda holds them. */
public interface NodeSetter extends h_2 {
}
