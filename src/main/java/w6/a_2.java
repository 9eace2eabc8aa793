package w6;

/** kotlin.jvm.functions.Function0 under the obfuscated name that the app files use. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
