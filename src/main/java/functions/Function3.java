package functions;

/** kotlin.jvm.functions.Function3 under the name that the app files use. */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
