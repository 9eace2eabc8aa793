package w6;

/** kotlin.jvm.functions.Function2 under the name that the app files use. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, j6.Function {
}
