package G0;

/** The type of ComposeUiNode.Constructor (j_2.b) as the app files hold it. */
public interface i_2 extends kotlin.jvm.functions.Function0<Object> {
}
