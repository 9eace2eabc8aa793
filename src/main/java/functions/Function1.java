package functions;

/** kotlin.jvm.functions.Function1 under the name that the app files use. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
