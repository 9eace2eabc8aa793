package G0;

/** The type of ComposeUiNode.Constructor (UiNodeSetters.CONSTRUCTOR) as ContentLambda holds it. */
public interface NodeConstructor extends i_2 {
}
