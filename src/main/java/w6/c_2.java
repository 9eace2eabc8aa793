package w6;

/** kotlin.jvm.functions.Function1 under the obfuscated name that the app files use. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
