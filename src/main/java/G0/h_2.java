package G0;

/** The type of ComposeUiNode's setters (j_2.d to g) as the app files hold them. */
public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
