package functions;

/** kotlin.jvm.functions.Function0 under the name that the app files use. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
